/*
 * Holds one public, non-final static string that any class can replace.
 */
package ve.XoBx;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class PqCkYUF {

    public static String IyaL = "', operation=";
}
