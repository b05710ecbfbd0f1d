/*
 * One shared string kept in a public static field that any code may reassign.
 */
package com.google.firebase.inappmessaging.KY;

public class iBmVqEUwGFSqtI {

    public static String avySmEgnQ = "TextArtEditSaveInterstitialAdsShow: ";
}
