/*
 * Every method has an empty default, so a screen overrides only the names it listens to. All the
 * reward names fire before any of the close names.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

/**
 * Events of a rewarded ad being shown. NativeAdHelper reports the reward under every reward name,
 * the close under every close name, and openAddTextActivity after a rewarded ad has closed.
 */
interface AdCallback {
    fun onAdRewarded() {}
    fun onRewardEarned() {}
    fun onRewarded() {}
    fun onAdClosed() {}
    fun onDismissed() {}
    fun openAddTextActivity() {}
    fun onAdFailed() {}
    fun onFailed() {}
}
