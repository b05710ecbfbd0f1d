/*
 * Holds one public, non-final static string that any class may reassign.
 */
package r0.Hll;

/**
 * String pool named by LogoSubCategoryActivity.
 */
public class gMrQ {

    public static String jqJRNBGXmv = "Unlock Logo";
}
