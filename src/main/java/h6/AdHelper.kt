/*
 * onLoaded runs only if the container already holds a child when loadBannerAd returns; a banner
 * attached later does not trigger it.
 */
package h6

import android.app.Activity
import android.widget.FrameLayout
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper

/** A banner ad in a list row; onLoaded runs once a banner is in the container. */
object AdHelper {
    fun loadAd(adUnitId: String, activity: Activity, isSubscribed: Boolean, container: FrameLayout, onLoaded: () -> Unit) {
        NativeAdHelper.DefaultNativeAdLoader().loadBannerAd(activity, isSubscribed, container)
        if (container.childCount > 0) onLoaded()
    }
}
