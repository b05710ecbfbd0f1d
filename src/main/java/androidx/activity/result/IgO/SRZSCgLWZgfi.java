/*
 * One shared string kept in a public static field that any code may reassign.
 */
package androidx.activity.result.IgO;

/**
 * String pool named by FrameActivity.
 */
public class SRZSCgLWZgfi {

    public static String OvieEYu = "Frames";
}
