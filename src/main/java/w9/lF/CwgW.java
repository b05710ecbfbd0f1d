/*
 * Holds one public static string that any class may reassign.
 */
package w9.lF;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class CwgW {

    public static String QvnvCjx = "sourceserifpro_regular";
}
