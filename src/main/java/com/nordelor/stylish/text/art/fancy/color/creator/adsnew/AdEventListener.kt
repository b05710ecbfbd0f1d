/*
 * All methods are empty by default. NativeAdLoader.loadNativeAd passes on only loaded, failed and
 * clicked to it.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

/** Ad events for a native slot or a rewarded ad. */
interface AdEventListener {
    fun onAdLoaded() {}
    fun onAdFailed() {}
    fun onAdClicked() {}
    fun onAdClosed() {}
    fun onAdRewarded() {}
}
