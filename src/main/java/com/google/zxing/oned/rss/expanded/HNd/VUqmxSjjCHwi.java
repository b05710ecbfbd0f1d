/*
 * Two shared strings; iufGIoPGGgirJ holds two comma-joined hex colours, in the same form as the
 * editor's gradient list.
 */
package com.google.zxing.oned.rss.expanded.HNd;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class VUqmxSjjCHwi {

    public static String bMGtmiCHDpzqW = "";

    public static String iufGIoPGGgirJ = "#FF5F6D,#FFC371";
}
