/*
 * Two shared strings kept in public static fields that any code may reassign.
 */
package com.google.common.collect.strings;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class RafKClhSy {

    public static String FmrfY = "BGActivityFragment";

    public static String OzgI = "', effectType=";
}
