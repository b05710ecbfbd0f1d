/*
 * Not final, so it is read at run time instead of inlined.
 */
package m.zI;

/**
 * Holds shared string constants as public static fields.
 */
public class abmZQVwwVFt {
    public static String tcbYeUQnH = "TEXT";
}
