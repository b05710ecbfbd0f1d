/*
 * Runs the ad and subscription helpers without real ad or billing services and checks what callers
 * see. It covers the rewarded flow's callback order, that a subscriber's slots stay empty while a
 * non-subscriber gets an ad headed "AD:", and that a subscription check with no store answers
 * false and clears the stored owned flag.
 */
package com.nordelor.stylish.text.art.fancy.color.creator

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback2
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHolder
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.subscriptionHelper.ProductPurchaseHelper
import com.valrero.vision.subscription.AppSubscription
import manager.SubscriptionKeys
import manager.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OutsideServicesTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own bare Activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun rewardedAdThroughNativeAdHelperReportsTheReward() {
        val events = ArrayList<String>()
        NativeAdHelper.DefaultNativeAdLoader().loadRewardedAd(activity, false, object : AdCallback2 {
            override fun onAdLoaded() {
                NativeAdHelper.DefaultNativeAdLoader().showRewardedAd(activity, false, object : AdCallback {
                    override fun onAdRewarded() {
                        events.add("rewarded")
                    }

                    override fun onAdClosed() {
                        events.add("closed")
                    }
                })
            }
        })

        // Checked right after the calls with no looper idle, so both callbacks must fire
        // synchronously, with the reward before the close.
        assertEquals(listOf("rewarded", "closed"), events)
    }

    @Test
    fun subscriberGetsNoAd() {
        // Cleared first so that an ad left by another test cannot affect the null check below.
        NativeAdHolder.ad = null
        val events = ArrayList<String>()
        val nativeSlot = FrameLayout(activity)
        // Here true marks the subscriber; the layout id 0 is never used, because nothing is added
        // to the slot.
        NativeAdHelper.DefaultNativeAdLoader().loadNativeAd(
            activity, true, nativeSlot, 0, NativeAD.NativeFull,
            object : NativeAdListener {
                override fun onAdShown() {
                    events.add("shown")
                }

                override fun onAdError() {
                    events.add("no ad")
                }
            })
        assertEquals(listOf("no ad"), events)
        assertEquals(0, nativeSlot.childCount)
        assertEquals(View.GONE, nativeSlot.visibility)
        assertNull(NativeAdHolder.ad)

        val subscriberBanner = FrameLayout(activity)
        NativeAdHelper.DefaultNativeAdLoader().loadBannerAd(activity, true, subscriberBanner)
        assertEquals(0, subscriberBanner.childCount)

        // The same slot for a non-subscriber shows the placeholder ad, which says it is an ad.
        NativeAdHelper.DefaultNativeAdLoader().loadNativeAd(
            activity, false, nativeSlot, R.layout.ad_main_screen_new, NativeAD.NativeFull,
            object : NativeAdListener {
                // Only onAdShown is overridden, so NativeAdListener must give onAdError a default
                // body.
                override fun onAdShown() {
                    events.add("shown")
                }
            })
        assertEquals(listOf("no ad", "shown"), events)
        assertTrue(nativeSlot.findViewById<TextView>(ViewIds.ad_headline).text.startsWith("AD:"))
    }

    @Test
    fun purchaseHelperWithNoStoreAnswersNotSubscribed() {
        val context = RuntimeEnvironment.getApplication()
        // Starts as null so that an answer that never came differs from false.
        var answer: Boolean? = null
        ProductPurchaseHelper.checkSubscription(context) { answer = it }
        // The answer may come through a main-looper post, so the looper is drained before
        // checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, answer)

        val manager = SubscriptionManager(context)
        manager.putBoolean(SubscriptionKeys.ownedKey, true)
        AppSubscription().checkSubscription()
        shadowOf(Looper.getMainLooper()).idle()
        // The default of true makes this fail unless false was actually written under the key.
        assertFalse(manager.getBoolean(SubscriptionKeys.ownedKey, true))
    }
}
