/*
 * Reads the subscription flag from MySharedPreferences on each call. It passes onClosed to
 * NativeAdHelper.showInterstitial as the done action and the failure action, and through its
 * default, as the skip action.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

import android.app.Activity
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

/**
 * Shows an interstitial, then runs onClosed. A subscriber gets no ad; onClosed runs at once, and
 * it also runs when no ad could be shown, so the screen always goes on.
 */
object InterstitialAd_ {
    fun showInterstitialAd(activity: Activity, onClosed: () -> Unit) {
        NativeAdHelper.showInterstitial(activity, MySharedPreferences(activity).isSubscribe, onDone = onClosed, onFailed = onClosed)
    }
}
