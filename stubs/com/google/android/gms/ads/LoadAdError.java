/*
 * No getResponseInfo here.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' LoadAdError. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
