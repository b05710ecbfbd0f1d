/*
 * No onAdOpened, onAdClosed or onAdImpression here.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: the events the app's loaders override. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
