/*
 * Keeps plain flags in one object. The screens change them through the @JvmStatic setters, which
 * Java calls as static methods. isAdShowing keeps no copy of its own: it reads and writes
 * AdForegroundState, the same flag NativeAdHelper's full-screen callbacks set.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdForegroundState

/**
 * Process-wide ad switches set by the screens. NativeAdHelper shows no ad once ads are ad-free
 * (after a purchase) or removed (AdsManager.removeAds).
 */
object AdController {
    private var adFree = false
    private var adsAllowed = true
    private var adsSuppressed = false
    private var unlocked = false
    private var purchaseStarted = false
    private var permissionGranted = false
    private var dismissScreen = false

    var isAdShowing: Boolean
        get() = AdForegroundState.isAdShowing
        set(value) {
            AdForegroundState.isAdShowing = value
        }

    /**
     * True if either switch says so. For example, adFree=false with adsAllowed=false (after
     * AdsManager.removeAds) still gives true.
     */
    fun isAdFree() = adFree || !adsAllowed

    @JvmStatic fun setAdFree(value: Boolean) { adFree = value }
    @JvmStatic fun setAdsAllowed(value: Boolean) { adsAllowed = value }
    @JvmStatic fun setAdsSuppressed(value: Boolean) { adsSuppressed = value }
    @JvmStatic fun setUnlocked(value: Boolean) { unlocked = value }
    @JvmStatic fun setPurchaseStarted(value: Boolean) { purchaseStarted = value }
    @JvmStatic fun setPermissionGranted(value: Boolean) { permissionGranted = value }
    @JvmStatic fun setIsDismissScreen(value: Boolean) { dismissScreen = value }
}
