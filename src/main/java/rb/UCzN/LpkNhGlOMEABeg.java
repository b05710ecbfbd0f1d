/*
 * A single public, non-final static string that any caller can overwrite.
 */
package rb.UCzN;

public class LpkNhGlOMEABeg {

    public static String aTeXzkhY = ", bG_VALUE=";
}
