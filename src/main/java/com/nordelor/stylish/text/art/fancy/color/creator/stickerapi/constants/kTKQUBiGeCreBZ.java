/*
 * Holds one public static text field that other code reads and may reassign directly.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.stickerapi.constants;

/**
 * String pool named by the app's imports; only the fields the code reads.
 */
public class kTKQUBiGeCreBZ {

    public static String oeGoZ = "Go with TextArt and make beautiful text image.";
}
