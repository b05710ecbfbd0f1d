/*
 * The empty defaults let a screen override any one name. Success fires both success names; failure
 * fires all three failure names.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

/** Result of loading a rewarded ad, reported under every name the screens use. */
interface AdCallback2 {
    fun onAdLoaded() {}
    fun onLoaded() {}
    fun onAdFailed() {}
    fun onFailed() {}
    fun onLoadFailed() {}
}
