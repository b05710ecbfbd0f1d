/*
 * One shared font file name kept in a public static field that any code may reassign.
 */
package com.google.zxing.aztec.encoder.QC;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class nKZRcYGLrcuqZK {

    public static String ziwQo = "h19.ttf";
}
