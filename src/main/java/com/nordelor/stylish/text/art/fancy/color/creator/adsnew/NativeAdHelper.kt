/*
 * Sends every ad request from the screens through one check. noAds combines the subscription flag
 * passed in with AdController.isAdFree, and when it holds, nothing is loaded. Native slots go to
 * the aliased NativeAdLoader.loadNativeRCVAd, and banners go into an AdView added to the slot.
 * Interstitials are loaded and shown in one step. Rewarded ads are parked in the shared rewardedAd
 * field and taken from it when shown, so a load must come before a show. The NativeAdLoader
 * overloads only turn each caller's callback interface into the lambdas the private methods take.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdForegroundState
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdLoader as AdMobNativeLoader

/**
 * The app's ad calls. Every call is handed the subscription flag, and a subscriber gets no ad: a
 * native slot is emptied and reported as having no ad, and a full-screen ad is skipped, its
 * callbacks reporting it done (closed; for a rewarded ad, also rewarded) so the screen goes on.
 * The same holds once AdController says ads are off.
 */
object NativeAdHelper {
    /**
     * Tag for the AdLogger lines written when a load fails.
     */
    private const val TAG = "NativeAdHelper"
    private const val INTERSTITIAL_UNIT = "ca-app-pub-3940256099942544/1033173712"
    private const val REWARDED_UNIT = "ca-app-pub-3940256099942544/5224354917"
    private const val BANNER_UNIT = "ca-app-pub-3940256099942544/6300978111"

    /** The rewarded ad loaded by one loader and shown by the next one. */
    private var rewardedAd: RewardedAd? = null

    /**
     * True if either the caller's flag or AdController says no ads. Each public path checks this
     * first, so either one alone stops every ad format.
     */
    private fun noAds(isSubscribed: Boolean) = isSubscribed || AdController.isAdFree()

    private fun showNative(
        context: Context,
        isSubscribed: Boolean,
        container: ViewGroup,
        layoutId: Int,
        type: NativeAD,
        listener: NativeAdListener
    ) {
        // The slot is cleared and hidden and the listener still gets a failure, so a caller
        // waiting on that callback is not left waiting. The loader is never called.
        if (noAds(isSubscribed)) {
            container.removeAllViews()
            container.visibility = View.GONE
            listener.onAdFailed()
            return
        }
        AdMobNativeLoader.loadNativeRCVAd(context, container, layoutId, type, listener)
    }

    private fun loadRewarded(activity: Activity, isSubscribed: Boolean, onLoaded: () -> Unit, onFailed: () -> Unit) {
        // With ads off, onLoaded runs without any ad being stored. showRewarded then takes its own
        // no-ad branch, so a chained load and show still ends in reward and close.
        if (noAds(isSubscribed)) {
            onLoaded()
            return
        }
        RewardedAd.load(activity, REWARDED_UNIT, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                // Stored in the object-wide field, replacing any earlier ad that was never shown.
                // It stays there until a showRewarded call takes it.
                this@NativeAdHelper.rewardedAd = rewardedAd
                onLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AdLogger.log(TAG, "rewarded ad failed to load: ${loadAdError.message}")
                onFailed()
            }
        })
    }

    private fun showRewarded(
        activity: Activity,
        isSubscribed: Boolean,
        onReward: () -> Unit,
        onClosed: () -> Unit,
        onFailed: () -> Unit
    ) {
        if (noAds(isSubscribed)) {
            // Reward comes before close, so a close handler that checks whether a reward was
            // earned (as showRewardedAd does) finds it earned.
            onReward()
            onClosed()
            return
        }
        // With no loaded ad, onFailed is the only callback and nothing is shown.
        val ad = rewardedAd ?: return onFailed()
        // Cleared before showing, so the same ad object is shown at most once and the next show
        // needs a new load.
        rewardedAd = null
        ad.setFullScreenContentCallback(fullScreenCallback(onClosed, onFailed))
        // The reward listener runs when the reward is earned. Closing is reported separately,
        // through the full-screen callback.
        ad.show(activity) { onReward() }
    }

    /** Loads a rewarded ad and shows it as soon as it is ready. */
    private fun loadAndShowRewarded(
        context: Context,
        isSubscribed: Boolean,
        onReward: () -> Unit,
        onClosed: () -> Unit,
        onFailed: () -> Unit
    ) {
        // The context must be an Activity; anything else fails this cast.
        val activity = context as Activity
        // Showing is chained into the load's success lambda, so it runs only after this load
        // succeeded or was skipped. A load failure goes straight to onFailed.
        loadRewarded(activity, isSubscribed, { showRewarded(activity, isSubscribed, onReward, onClosed, onFailed) }, onFailed)
    }

    /**
     * Each call loads a fresh interstitial and shows it when it arrives; nothing is kept between
     * calls. onSkipped defaults to onDone, so unless a caller passes its own, a skipped ad is
     * reported the same as a closed one.
     */
    fun showInterstitial(
        context: Context,
        isSubscribed: Boolean,
        onDone: () -> Unit,
        onFailed: () -> Unit,
        onShown: () -> Unit = {},
        onSkipped: () -> Unit = onDone
    ) {
        if (noAds(isSubscribed)) {
            onSkipped()
            return
        }
        InterstitialAd.load(context, INTERSTITIAL_UNIT, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The callback is set before show so that the shown and dismissed events reach it.
                // show needs an Activity, so context must be one.
                interstitialAd.setFullScreenContentCallback(fullScreenCallback(onDone, onFailed, onShown))
                interstitialAd.show(context as Activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                AdLogger.log(TAG, "interstitial failed to load: ${loadAdError.message}")
                onFailed()
            }
        })
    }

    /**
     * Used by both full-screen formats. AdForegroundState.isAdShowing is true only from the ad
     * appearing until it is dismissed or fails to show, and a failure to show calls onFailed, not
     * onClosed.
     */
    private fun fullScreenCallback(onClosed: () -> Unit, onFailed: () -> Unit, onShown: () -> Unit = {}) =
        object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AdForegroundState.isAdShowing = true
                onShown()
            }

            override fun onAdDismissedFullScreenContent() {
                AdForegroundState.isAdShowing = false
                onClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdForegroundState.isAdShowing = false
                onFailed()
            }
        }

    /** All the loader forms the screens call; the subclasses are the names they call them by. */
    open class NativeAdLoader {
        fun loadNativeAd(
            activity: Context,
            isSubscribed: Boolean,
            flAdplaceholder: ViewGroup,
            nativeLayoutId: Int,
            type: NativeAD,
            listener: NativeAdListener
        ) = showNative(activity, isSubscribed, flAdplaceholder, nativeLayoutId, type, listener)

        fun load(
            activity: Context,
            isSubscribed: Boolean,
            flAdplaceholder: ViewGroup,
            nativeLayoutId: Int,
            type: NativeAD,
            listener: NativeAdListener
        ) = showNative(activity, isSubscribed, flAdplaceholder, nativeLayoutId, type, listener)

        fun loadAd(
            activity: Context,
            isSubscribed: Boolean,
            flAdplaceholder: ViewGroup,
            nativeLayoutId: Int,
            type: NativeAD,
            listener: NativeAdListener
        ) = showNative(activity, isSubscribed, flAdplaceholder, nativeLayoutId, type, listener)

        fun loadAndShowNativeAd(
            activity: Context,
            isSubscribed: Boolean,
            flAdplaceholder: ViewGroup,
            nativeLayoutId: Int,
            type: NativeAD,
            listener: NativeAdListener
        ) = showNative(activity, isSubscribed, flAdplaceholder, nativeLayoutId, type, listener)

        /**
         * Wraps an AdEventListener as a NativeAdListener; a load failure is passed on as its
         * onAdFailed.
         */
        fun loadNativeAd(
            activity: Context,
            isSubscribed: Boolean,
            flAdplaceholder: ViewGroup,
            nativeLayoutId: Int,
            type: NativeAD,
            listener: AdEventListener
        ) = showNative(activity, isSubscribed, flAdplaceholder, nativeLayoutId, type, object : NativeAdListener {
            override fun onAdLoaded() = listener.onAdLoaded()
            override fun onAdFailedToLoad() = listener.onAdFailed()
            override fun onAdClicked() = listener.onAdClicked()
        })

        fun loadBannerAd(activity: Activity, isSubscribed: Boolean, flAdplaceholder: FrameLayout) {
            // Old views are removed first, so repeated calls leave at most one banner in the slot.
            flAdplaceholder.removeAllViews()
            if (noAds(isSubscribed)) {
                flAdplaceholder.visibility = View.GONE
                return
            }
            // The AdView is placed in the slot before loadAd, so it fills in place once the
            // request returns.
            val adView = AdView(activity)
            adView.setAdSize(AdSize.BANNER)
            adView.setAdUnitId(BANNER_UNIT)
            flAdplaceholder.addView(adView)
            adView.loadAd(AdRequest.Builder().build())
        }

        /**
         * Loads only; the ad waits in rewardedAd for a later showRewardedAd or showAd. Success
         * fires onAdLoaded then onLoaded, and failure fires three callbacks in the order written.
         */
        fun loadRewardedAd(activity: Activity, isSubscribed: Boolean, callback: AdCallback2) =
            loadRewarded(activity, isSubscribed, {
                callback.onAdLoaded()
                callback.onLoaded()
            }, {
                callback.onAdFailed()
                callback.onFailed()
                callback.onLoadFailed()
            })

        fun loadAd(activity: Activity, isSubscribed: Boolean, callback: AdCallback2) =
            loadRewardedAd(activity, isSubscribed, callback)

        /**
         * For this interface a finished load is reported as onAdRewarded; nothing is shown here.
         */
        fun loadAd(activity: Activity, isSubscribed: Boolean, callback: AdLoadCallback) =
            loadRewarded(activity, isSubscribed, { callback.onAdRewarded() }, { callback.onAdFailed() })

        /**
         * rewarded records whether the reward came before the close, so openAddTextActivity runs
         * only after an earned reward. Closing early gives just onAdClosed and onDismissed. With
         * ads off, onReward runs first, so the activity still opens.
         */
        fun showRewardedAd(activity: Activity, isSubscribed: Boolean, callback: AdCallback) {
            var rewarded = false
            showRewarded(activity, isSubscribed, {
                rewarded = true
                callback.onAdRewarded()
                callback.onRewardEarned()
                callback.onRewarded()
            }, {
                callback.onAdClosed()
                callback.onDismissed()
                if (rewarded) callback.openAddTextActivity()
            }, {
                callback.onAdFailed()
                callback.onFailed()
            })
        }

        fun showAd(activity: Activity, isSubscribed: Boolean, callback: AdCallback) =
            showRewardedAd(activity, isSubscribed, callback)

        /**
         * Loads and shows in one step. Closing reports nothing, so the caller hears only
         * onRewarded or onFailed.
         */
        fun loadRewardedAd(activity: Activity, isSubscribed: Boolean, callback: RewardCallback) =
            loadAndShowRewarded(activity, isSubscribed, { callback.onRewarded() }, {}, { callback.onFailed() })

        fun loadAndShow(context: Context, isSubscribed: Boolean, callback: AccessCallback) {
            // With ads off, onGranted is called here instead of going through
            // loadAndShowRewarded's no-ad branch, which would report onRewarded through the close
            // lambda. With ads on, closing the ad reports onRewarded and a failed load or show
            // reports onGranted. The reward itself reports nothing.
            if (noAds(isSubscribed)) return callback.onGranted()
            loadAndShowRewarded(context, isSubscribed, {}, { callback.onRewarded() }, { callback.onGranted() })
        }

        /**
         * Closing the interstitial gives onRewarded, while a failure or a skip gives onGranted.
         */
        fun showAd(context: Context, isSubscribed: Boolean, callback: PlainAccessCallback) =
            showInterstitial(context, isSubscribed, { callback.onRewarded() }, { callback.onGranted() }, onSkipped = { callback.onGranted() })

        /**
         * Here and in the next three forms a skip falls back to the done lambda, so with ads off
         * the caller gets its completion callback.
         */
        fun showAd(context: Context, isSubscribed: Boolean, callback: AdLoadCallback) =
            showInterstitial(context, isSubscribed, { callback.onComplete() }, { callback.onFailed() })

        fun showAdOrRedirect(context: Context, isSubscribed: Boolean, callback: AdShowCallback) =
            showInterstitial(context, isSubscribed, { callback.onComplete() }, { callback.onFailed() })

        fun showAd(context: Context, isSubscribed: Boolean, callback: AdShowListener) =
            showInterstitial(context, isSubscribed, { callback.onSuccess() }, { callback.onFailure() })

        fun showBackupAd(context: Context, isSubscribed: Boolean, callback: BackupAdListener) =
            showInterstitial(context, isSubscribed, { callback.onSuccess() }, { callback.onFailure() })

        /**
         * The only form that passes onShown, so the caller hears when the interstitial appears as
         * well as when it closes.
         */
        fun showInterstitial(activity: Activity, isSubscribed: Boolean, callback: InterstitialCallback) =
            showInterstitial(activity, isSubscribed, { callback.onAdDismissed() }, { callback.onFailed() }, { callback.onAdShown() })
    }

    class DefaultNativeAdLoader : NativeAdLoader()

    open class Loader : NativeAdLoader()

    class DefaultLoader : Loader()

    open class AdLoader : NativeAdLoader()

    class AdLoaderBuilder : AdLoader()
}
