/*
 * A mutable static, so assigning it changes the text for every reader.
 */
package jg.pG;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class WzYMYrMth {

    public static String MsdYlLgdkmL = "No";
}
