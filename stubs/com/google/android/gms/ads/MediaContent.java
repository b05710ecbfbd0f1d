package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' MediaContent; the placeholder native ad has none. */
public interface MediaContent {
}
