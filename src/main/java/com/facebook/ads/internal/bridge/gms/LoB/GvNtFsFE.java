/*
 * Three shared strings kept in public static fields that any code may reassign.
 */
package com.facebook.ads.internal.bridge.gms.LoB;

/**
 * String pool named by SaveFormatCallback.
 */
public class GvNtFsFE {

    public static String KlbsjaLv = "PNG";
    public static String bZVVyXajNN = "#c3f2a1";
    public static String SZtvPBg = "bgPath";
}
