/*
 * Plain shared fields with no synchronisation. AdsManager.removeAds sets ad to null, and
 * getAdUnitId returns the same fixed id on every call.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The one native ad shared by every slot (see NativeAdLoader). Only Google's public test units are
 * part of this build, so isTestAd stays true.
 */
object NativeAdHolder {
    var ad: NativeAd? = null
    var isTestAd = true

    fun getAdUnitId(): String = "ca-app-pub-3940256099942544/2247696110"
}
