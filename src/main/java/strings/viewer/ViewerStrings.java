/*
 * Holds the string typeExtra as a public, non-final static.
 */
package strings.viewer;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class ViewerStrings {

    public static String typeExtra = "photo";
}
