/*
 * Holds one result key string as a public, non-final static.
 */
package strings.result;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class ResultStrings {

    public static String fontResultKey = "isItemSelect";
}
