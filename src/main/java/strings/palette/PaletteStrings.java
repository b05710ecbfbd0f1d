/*
 * Holds one colour as a hex string, which any class may overwrite.
 */
package strings.palette;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class PaletteStrings {

    public static String colorHex = "#ff8ec6";
}
