/*
 * A single string kept as a public, non-final static field.
 */
package w3.Rcvw;

public class EpQFVrEJ {

    public static String KfNSMmcqub = "count_HOME: ";
}
