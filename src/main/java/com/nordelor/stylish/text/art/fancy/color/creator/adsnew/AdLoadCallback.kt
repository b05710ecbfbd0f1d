/*
 * All methods are empty by default, so a caller overrides only the pair that matches its call. For
 * a subscriber, a load reports onAdRewarded at once.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

/**
 * Loading a rewarded ad reports onAdRewarded (ready to show) or onAdFailed; showing an
 * interstitial reports onComplete (closed) or onFailed.
 */
interface AdLoadCallback {
    fun onAdRewarded() {}
    fun onAdFailed() {}
    fun onComplete() {}
    fun onFailed() {}
}
