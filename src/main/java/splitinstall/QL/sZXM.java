/*
 * Holds one public static string that any class can reassign.
 */
package splitinstall.QL;

/**
 * String pool named by CustomBackGroundActivity.
 */
public class sZXM {

    public static String bWBLIyWdlMxUXM = "JOHN DOE";
}
