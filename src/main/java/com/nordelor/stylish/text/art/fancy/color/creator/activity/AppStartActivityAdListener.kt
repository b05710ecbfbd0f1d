/*
 * Receives native-ad callbacks for AppStartActivity and keeps its adShown flag and ad views in
 * step. Success shows the ad container and hides the no-ads image, and an error does the reverse.
 * A click only clears adShown, so the next reconnect requests a fresh ad.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.view.View
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener

class AppStartActivityAdListener(private val activity: AppStartActivity) : NativeAdListener {
    override fun onAdError() {
        activity.adShown=false
        AdLogger.log("PAT QUINN", "OnNativeAdsError")
        activity.binding.flAdplaceholder.visibility = View.GONE
        activity.binding.adBackCard.visibility = View.GONE
        activity.binding.noAdsImage?.visibility = View.VISIBLE
    }

    override fun onAdShown() {
        activity.adShown=true
        AdLogger.log("PAT QUINN", "OnNativeAdsShow")
        activity.binding.flAdplaceholder.visibility = View.VISIBLE
        activity.binding.adBackCard.visibility = View.VISIBLE
        activity.binding.noAdsImage?.visibility = View.GONE
    }

    override fun onAdClicked() {
        activity.adShown=false
        AdLogger.log("PAT QUINN", "OnNativeAdsClick")

    }
}
