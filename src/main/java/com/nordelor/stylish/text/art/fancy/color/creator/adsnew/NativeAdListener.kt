/*
 * Every method is empty or only forwards to others, so an implementer can override any subset.
 * Overriding onAdReady or onAdFailed itself replaces the fan-out, and the names it lists are then
 * not called unless the override calls them.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

/**
 * Native ad events. The screens name the same three events (shown, no ad, clicked) in different
 * ways, so onAdReady, onAdFailed and onAdClicked pass each event on to all of its names; a screen
 * overrides the names it uses.
 */
interface NativeAdListener {
    fun onAdReady() {
        onAdLoaded()
        onAdShown()
        onNativeAdsShow()
        showAdViews()
    }

    fun onAdFailed() {
        onAdFailedToLoad()
        onAdError()
        onNativeAdsError()
        hideAdViews()
    }

    fun onAdClicked() {
        onNativeAdsClick()
    }

    fun onAdLoaded() {}
    fun onAdShown() {}
    fun onNativeAdsShow() {}
    fun showAdViews() {}
    fun onAdFailedToLoad() {}
    fun onAdError() {}
    fun onNativeAdsError() {}
    fun hideAdViews() {}
    fun onNativeAdsClick() {}
    /**
     * onAdClosed and onUserEarnedReward are not reached from any of the three fan-out methods.
     */
    fun onAdClosed() {}
    fun onUserEarnedReward() {}
}
