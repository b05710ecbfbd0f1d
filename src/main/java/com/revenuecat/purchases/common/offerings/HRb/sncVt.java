/*
 * Public static strings that are not final; an assignment anywhere changes the value every other
 * reader sees.
 */
package com.revenuecat.purchases.common.offerings.HRb;

/**
 * String pool named by SaveBottomSheetDialog, FullMyPhotoActivity, CategoriesActivity and
 * ThreeDItemActivity.
 */
public class sncVt {

    public static String SRpLAaZ = "PNG";
    public static String ObkYJO = "com.nordelor.stylish.text.art.fancy.color.creator.provider";
    public static String xZa = " - ";
    public static String gvW = "ThreeDItemActivity";
}
