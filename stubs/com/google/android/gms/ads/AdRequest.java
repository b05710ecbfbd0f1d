/*
 * Builder offers only build(), unlike the SDK's.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdRequest (play-services-ads is not served here): carries nothing. */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
