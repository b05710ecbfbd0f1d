/*
 * These are the callback shapes that NativeAdHelper.NativeAdLoader maps its loads and shows onto,
 * one interface per way a screen asks. Every method is abstract, so an implementer must handle
 * each outcome.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

/** A rewarded ad that is loaded and shown in one go: onRewarded once the reward is earned. */
interface RewardCallback {
    /**
     * Comes from the reward hook. The close itself is reported to no method.
     */
    fun onRewarded()
    fun onFailed()
}

/** An interstitial: onAdShown when it is on screen, onAdDismissed when it is closed. */
interface InterstitialCallback {
    fun onAdShown()
    fun onAdDismissed()
    /**
     * Fires when the interstitial fails to load or fails to show.
     */
    fun onFailed()
}

/** onRewarded after the ad was watched; onGranted when no ad was shown. */
interface AccessCallback {
    fun onGranted()
    fun onRewarded()
}

/** onRewarded after the ad was watched; onGranted when no ad was shown. */
interface PlainAccessCallback {
    /**
     * NativeAdLoader.showAd drives this with an interstitial: a closed ad gives onRewarded, while
     * a failure or a subscriber's skip gives onGranted.
     */
    fun onGranted()
    fun onRewarded()
}

/** An interstitial: onSuccess once it is closed (or skipped), onFailure when none could be shown. */
interface AdShowListener {
    fun onSuccess()
    fun onFailure()
}

/** The second interstitial tried after AdShowListener.onFailure; same outcomes. */
interface BackupAdListener {
    fun onSuccess()
    fun onFailure()
}

/** An interstitial: onComplete once it is closed (or skipped), onFailed when none could be shown. */
interface AdShowCallback {
    fun onComplete()
    fun onFailed()
}
