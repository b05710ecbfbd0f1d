/*
 * The text ends with a space so that a count can be appended directly.
 */
package j5.QN;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class iRUDilFyz {

    public static String BRBzBvdIwhXPDO = "onActivityResult: list size ";
}
