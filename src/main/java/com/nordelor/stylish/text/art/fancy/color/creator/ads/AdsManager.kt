/*
 * loadAds only sets the AdController switch and loads nothing itself. removeAds also clears
 * NativeAdHolder.ad, so no slot can reuse the cached native ad.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.ads

import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdController
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHolder

/** Turns ads back on, or off for a subscriber (dropping the cached native ad). */
class AdsManager {
    companion object {
        fun loadAds() {
            AdController.setAdsAllowed(true)
        }

        fun removeAds() {
            AdController.setAdsAllowed(false)
            NativeAdHolder.ad = null
        }
    }
}
