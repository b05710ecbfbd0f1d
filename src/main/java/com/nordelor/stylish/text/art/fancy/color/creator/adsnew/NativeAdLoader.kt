/*
 * Loads one Google Mobile Ads native ad, caches it in NativeAdHolder.ad and shows it in a caller's
 * container, using one of three layouts: language, list row (Rcv) or square list row. Each load
 * function either reuses the cached ad right away or sends a new request; when that request
 * returns, the matching show function stores the ad, inflates the layout as a NativeAdView, fills
 * it through a populate function and reports onAdReady. The three listener classes clear the
 * shared cache on a failed load, and on a click they clear it and start a new load into the same
 * container. Because all three layouts share one cache, an ad loaded for one layout is reused by
 * the others.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Apart from TAG this object keeps no state. The only cached ad lives in NativeAdHolder.ad, which
 * every load function reads and every show function and listener writes.
 */
object NativeAdLoader {
    /**
     * Set from the runtime class's simple name; the nested listeners read it through getTag when
     * they log.
     */
    private val TAG = this.javaClass.simpleName


    /**
     * Shows a native ad in adsNativeContainer using layout res, whose root must be a NativeAdView
     * or the casts below throw. onNativeAds.onAdReady fires at once if an ad is cached, or later
     * when a requested ad arrives. nativeAD is only handed on to the listener.
     */
    fun loadNativeLanguageAd(
        context: Context,
        adsNativeContainer: ViewGroup,
        res: Int,
        nativeAD: NativeAD,
        onNativeAds: NativeAdListener
    ) {
        // Assigned exactly once in the branch below, so it can be a val even though it has no
        // initializer.
        val adid: String

        // When the test flag is set, a fixed unit id string is used; otherwise the id comes from
        // NativeAdHolder.
        if (NativeAdHolder.isTestAd) {
            adid = "ca-app-pub-3940256099942544/2247696110"
        } else {
            adid = NativeAdHolder.getAdUnitId()
        }
        // No cached ad means a network request. A cached ad is drawn straight away and no request
        // is made.
        if (NativeAdHolder.ad == null) {
            val adOptions = NativeAdOptions.Builder()
                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).build()
            val build = AdLoader.Builder(context, adid).withNativeAdOptions(adOptions)

            // This callback runs when the SDK delivers an ad. It is the only place on this path
            // that fills the container and calls onAdReady.
            build.forNativeAd {
                showLanguageNativeAd(
                    context,
                    res,
                    adsNativeContainer,
                    onNativeAds,
                    it
                )
            }
            // Video assets start muted.
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            val adOptions1: NativeAdOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            build.withNativeAdOptions(adOptions1)
            // The listener gets the same arguments as this call, so its onAdClicked can repeat the
            // identical load into the same container.
            val adLoader = build.withAdListener(
                LanguageAdListener(
                    onNativeAds,
                    context = context,
                    adsNative = adsNativeContainer,
                    layoutId = res,
                    nativeAD = nativeAD
                )
            ).build()
            // Runs asynchronously. The container stays as it is until the forNativeAd callback or
            // onAdFailedToLoad runs.
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // A fresh view is inflated on every call, so each container gets its own NativeAdView
            // for the shared cached ad. With a null root, the layout root's layout_ attributes are
            // not applied.
            val inflater =
                LayoutInflater.from(context).inflate(res, null) as NativeAdView
            populateLanguageAdView(NativeAdHolder.ad as NativeAd, inflater, context)
            // Clearing first makes a repeat call replace the earlier ad view instead of stacking a
            // second one.
            adsNativeContainer.removeAllViews()
            adsNativeContainer.addView(inflater)
            // On the cached path the listener is told synchronously, before this function returns.
            onNativeAds.onAdReady()
        }
    }

    /**
     * Follows the same flow as loadNativeLanguageAd, but uses populateRcvAdView to fill the view
     * and RcvAdListener to handle clicks and failures.
     */
    fun loadNativeRCVAd(
        context: Context,
        adsNativeContainer: ViewGroup,
        res: Int,
        nativeAD: NativeAD,
        onNativeAds: NativeAdListener
    ) {
        val adid: String

        if (NativeAdHolder.isTestAd) {
            adid = "ca-app-pub-3940256099942544/2247696110"
        } else {
            adid = NativeAdHolder.getAdUnitId()
        }
        if (NativeAdHolder.ad == null) {
            val adOptions = NativeAdOptions.Builder()
                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).build()
            val build = AdLoader.Builder(context, adid).withNativeAdOptions(adOptions)

            build.forNativeAd {
                showRcvNativeAd(
                    context,
                    res,
                    adsNativeContainer,
                    onNativeAds,
                    it
                )
            }
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            val adOptions1: NativeAdOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            build.withNativeAdOptions(adOptions1)
            val adLoader = build.withAdListener(
                RcvAdListener(
                    onNativeAds,
                    context = context,
                    adsNative = adsNativeContainer,
                    layoutId = res,
                    nativeAD = nativeAD
                )
            ).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            val inflater =
                LayoutInflater.from(context).inflate(res, null) as NativeAdView
            populateRcvAdView(NativeAdHolder.ad as NativeAd, inflater, context)
            adsNativeContainer.removeAllViews()
            adsNativeContainer.addView(inflater)
            onNativeAds.onAdReady()
        }
    }

    /**
     * Follows the same flow again, with populateRcvSquareAdView and RcvSquareAdListener. The
     * request still asks for landscape media; the square view crops it (see
     * populateRcvSquareAdView).
     */
    fun loadNativeRCVSquareAd(
        context: Context,
        adsNativeContainer: ViewGroup,
        res: Int,
        nativeAD: NativeAD,
        onNativeAds: NativeAdListener
    ) {
        val adid: String

        if (NativeAdHolder.isTestAd) {
            adid = "ca-app-pub-3940256099942544/2247696110"
        } else {
            adid = NativeAdHolder.getAdUnitId()
        }
        if (NativeAdHolder.ad == null) {
            val adOptions = NativeAdOptions.Builder()
                .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE).build()
            val build = AdLoader.Builder(context, adid).withNativeAdOptions(adOptions)

            build.forNativeAd {
                showRcvSquareNativeAd(
                    context,
                    res,
                    adsNativeContainer,
                    onNativeAds,
                    it
                )
            }
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()

            val adOptions1: NativeAdOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
            build.withNativeAdOptions(adOptions1)
            val adLoader = build.withAdListener(
                RcvSquareAdListener(
                    onNativeAds,
                    context = context,
                    adsNative = adsNativeContainer,
                    layoutId = res,
                    nativeAD = nativeAD
                )
            ).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            val inflater =
                LayoutInflater.from(context).inflate(res, null) as NativeAdView
            populateRcvSquareAdView(NativeAdHolder.ad as NativeAd, inflater, context)
            adsNativeContainer.removeAllViews()
            adsNativeContainer.addView(inflater)
            onNativeAds.onAdReady()
        }
    }

    /**
     * Runs when a requested ad arrives. It caches the ad first, so populate reads it from
     * NativeAdHolder and later load calls reuse it without a new request.
     */
    fun showLanguageNativeAd(
        context: Context,
        res: Int,
        parent: ViewGroup,
        onNativeAds: NativeAdListener,
        ad: NativeAd
    ) {
        // Replaces any ad already cached, so the most recently delivered ad wins.
        NativeAdHolder.ad = ad
        val adView = LayoutInflater.from(context).inflate(res, null) as NativeAdView
        populateLanguageAdView(NativeAdHolder.ad as NativeAd, adView, context)
        // The parent ends up holding exactly this one ad view.
        parent.removeAllViews()
        parent.addView(adView)
        onNativeAds.onAdReady()
    }

    /**
     * Same steps as showLanguageNativeAd, filling the view with populateRcvAdView.
     */
    fun showRcvNativeAd(
        context: Context,
        res: Int,
        parent: ViewGroup,
        onNativeAds: NativeAdListener,
        ad: NativeAd
    ) {
        NativeAdHolder.ad = ad
        val adView = LayoutInflater.from(context).inflate(res, null) as NativeAdView
        populateRcvAdView(NativeAdHolder.ad as NativeAd, adView, context)
        parent.removeAllViews()
        parent.addView(adView)
        onNativeAds.onAdReady()
    }

    /**
     * Same steps as showLanguageNativeAd, filling the view with populateRcvSquareAdView.
     */
    fun showRcvSquareNativeAd(
        context: Context,
        res: Int,
        parent: ViewGroup,
        onNativeAds: NativeAdListener,
        ad: NativeAd
    ) {
        NativeAdHolder.ad = ad
        val adView = LayoutInflater.from(context).inflate(res, null) as NativeAdView
        populateRcvSquareAdView(NativeAdHolder.ad as NativeAd, adView, context)
        parent.removeAllViews()
        parent.addView(adView)
        onNativeAds.onAdReady()
    }

    /**
     * Binds child views, found by id inside adView, to their asset roles, sets their content, and
     * only then hands the ad to the view. The layout must have a TextView headline, a body view,
     * an AppCompatTextView call-to-action and an ImageView icon; otherwise a cast or !! below
     * throws.
     */
    fun populateLanguageAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        context: Context
    ) {

        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        adView.mediaView = adView.findViewById(ViewIds.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(ViewIds.ad_headline)
        // The body and call-to-action views are dereferenced with !! below, so the layout must
        // contain both ids.
        adView.bodyView = adView.findViewById(ViewIds.ad_body)
        adView.callToActionView = adView.findViewById(ViewIds.ad_call_to_action)
        adView.iconView = adView.findViewById(ViewIds.ad_app_icon)
        adView.priceView = adView.findViewById(ViewIds.ad_price)
        adView.starRatingView = adView.findViewById(ViewIds.ad_stars)
        adView.storeView = adView.findViewById(ViewIds.ad_store)
        adView.advertiserView = adView.findViewById(ViewIds.ad_advertiser)

        // The headline is guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = "AD:" + nativeAd.headline

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE rather than GONE keeps the view's space, so the rest of the layout does
            // not shift when the asset is missing.
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        // A null callToAction hides the button the same way; otherwise its text is set to the ad's
        // call to action.
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as AppCompatTextView).text = nativeAd.callToAction
        }
        // With no icon, the bundled ic_flag_ad drawable is shown and visibility is left as
        // inflated. The other branch also forces the icon visible.
        if (nativeAd.icon == null) {
            (adView.iconView as ImageView).setImageDrawable(context.resources.getDrawable(R.drawable.ic_flag_ad))
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.getDrawable())
            adView.iconView!!.visibility = View.VISIBLE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Same as populateLanguageAdView, asset for asset. For headline "Foo" the headline view shows
     * "AD:Foo".
     */
    fun populateRcvAdView(nativeAd: NativeAd, adView: NativeAdView, context: Context) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        adView.mediaView = adView.findViewById(ViewIds.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(ViewIds.ad_headline)
        // As in the language layout, body, call-to-action and icon must exist, because they are
        // cast or dereferenced with !!.
        adView.bodyView = adView.findViewById(ViewIds.ad_body)
        adView.callToActionView = adView.findViewById(ViewIds.ad_call_to_action)
        adView.iconView = adView.findViewById(ViewIds.ad_app_icon)
        adView.priceView = adView.findViewById(ViewIds.ad_price)
        adView.starRatingView = adView.findViewById(ViewIds.ad_stars)
        adView.storeView = adView.findViewById(ViewIds.ad_store)
        adView.advertiserView = adView.findViewById(ViewIds.ad_advertiser)

        // The headline is guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = "AD:" + nativeAd.headline

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as AppCompatTextView).text = nativeAd.callToAction
        }
        // Falls back to ic_flag_ad when the ad has no icon, as in the language layout.
        if (nativeAd.icon == null) {
            (adView.iconView as ImageView).setImageDrawable(context.resources.getDrawable(R.drawable.ic_flag_ad))
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.getDrawable())
            adView.iconView!!.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Differs from populateRcvAdView in three ways: the media view is looked up under
     * ad_media_square, media content is set explicitly, and the star rating is shown.
     */
    fun populateRcvSquareAdView(nativeAd: NativeAd, adView: NativeAdView, context: Context) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        adView.mediaView = adView.findViewById(ViewIds.ad_media_square)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(ViewIds.ad_headline)
        // The starRatingView bound a few lines down must be a RatingBar, because of the cast in
        // the rating branch below.
        adView.bodyView = adView.findViewById(ViewIds.ad_body)
        adView.callToActionView = adView.findViewById(ViewIds.ad_call_to_action)
        adView.iconView = adView.findViewById(ViewIds.ad_app_icon)
        adView.priceView = adView.findViewById(ViewIds.ad_price)
        adView.starRatingView = adView.findViewById(ViewIds.ad_stars)
        adView.storeView = adView.findViewById(ViewIds.ad_store)
        adView.advertiserView = adView.findViewById(ViewIds.ad_advertiser)

        // The headline is guaranteed to be in every NativeAd.
        (adView.headlineView as TextView).text = "AD:" + nativeAd.headline

        // Skipped when the ad has no media content. Otherwise the media is attached here with
        // CENTER_CROP, so landscape media fills the square view and its sides are cut off rather
        // than letterboxed.
        nativeAd.mediaContent?.let {
            // Needs the ad_media_square id in the layout, or this !! throws.
            adView.mediaView!!.setMediaContent(it)
            adView.mediaView!!.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        }

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // As in the other layouts, missing text assets are hidden with INVISIBLE so the square
            // layout keeps its shape.
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as AppCompatTextView).text = nativeAd.callToAction
        }
        // starRating is a nullable Double converted to Float, so 4.5 becomes 4.5f. A null rating
        // hides the bar but keeps its space.
        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }
        // Same icon fallback to ic_flag_ad as the other populate functions.
        if (nativeAd.icon == null) {
            (adView.iconView as ImageView).setImageDrawable(context.resources.getDrawable(R.drawable.ic_flag_ad))
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.getDrawable())
            adView.iconView!!.visibility = View.VISIBLE
        }

        // Called after all views are bound and filled, as the SDK expects, so it can track the
        // asset views and fill the media view.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Holds the arguments of the original load so it can start an identical load after a click.
     * One listener is built for each network request.
     */
    class LanguageAdListener(
        private val onNativeAds: NativeAdListener,
        val context: Context,
        val adsNative: ViewGroup,
        val layoutId: Int,
        val nativeAD: NativeAD
    ) :
        AdListener() {
        /**
         * On a click: flagD is set, the cache is cleared, a new load into the same container
         * starts, and then the caller is told.
         */
        override fun onAdClicked() {
            super.onAdClicked()
            AdLogger.log(getTag(), "ADSMANAGE: onAdClicked:NativeAd->AdMob ")
            FlagHolder.flagD = true
            // The cache must be cleared before the reload. If it were not, loadNativeLanguageAd
            // would find the clicked ad still cached and draw it again instead of requesting a new
            // one.
            NativeAdHolder.ad = null
            // The reload is asynchronous, so onAdClicked below reaches the caller before the
            // replacement ad arrives.
            loadNativeLanguageAd(
                context,
                adsNative,
                layoutId,
                nativeAD,
                onNativeAds
            )
            onNativeAds.onAdClicked()
        }

        /**
         * The cache is cleared so the next load call sends a new request. The container keeps
         * whatever it showed before, and the caller hears onAdFailed.
         */
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Handle the failure by logging, altering the UI, and so on.
            NativeAdHolder.ad = null
            AdLogger.log(getTag(), "ADSMANAGE: onAdFailedToLoad:NativeAd->AdMob ")
            onNativeAds.onAdFailed()
        }

        /**
         * Only logs here; the ad is shown by the forNativeAd callback set in loadNativeLanguageAd.
         */
        override fun onAdLoaded() {
            super.onAdLoaded()
            AdLogger.log(getTag(), "ADSMANAGE: onAdLoaded:NativeAd->AdMob")
        }
    }


    /**
     * Same as LanguageAdListener, except that a click reloads through loadNativeRCVAd.
     */
    class RcvAdListener(
        private val onNativeAds: NativeAdListener,
        val context: Context,
        val adsNative: ViewGroup,
        val layoutId: Int,
        val nativeAD: NativeAD
    ) :
        AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
            AdLogger.log(getTag(), "ADSMANAGE: onAdClicked:NativeAd->AdMob ")
            FlagHolder.flagD = true
            // Clearing before the reload forces a network request instead of reusing the clicked
            // ad.
            NativeAdHolder.ad = null
            loadNativeRCVAd(context, adsNative, layoutId, nativeAD, onNativeAds)
            onNativeAds.onAdClicked()
        }

        /**
         * The cache is cleared and the caller is told; the container's current content is not
         * touched.
         */
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Handle the failure by logging, altering the UI, and so on.
            NativeAdHolder.ad = null
            AdLogger.log(getTag(), "ADSMANAGE: onAdFailedToLoad:NativeAd->AdMob ")
            onNativeAds.onAdFailed()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            AdLogger.log(getTag(), "ADSMANAGE: onAdLoaded:NativeAd->AdMob-->NativeLoad")
        }
    }

    /**
     * Same as LanguageAdListener, except that a click reloads through loadNativeRCVSquareAd.
     */
    class RcvSquareAdListener(
        private val onNativeAds: NativeAdListener,
        val context: Context,
        val adsNative: ViewGroup,
        val layoutId: Int,
        val nativeAD: NativeAD
    ) :
        AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
            AdLogger.log(getTag(), "ADSMANAGE: onAdClicked:NativeAd->AdMob ")
            FlagHolder.flagD = true
            // Clearing before the reload forces a network request instead of reusing the clicked
            // ad.
            NativeAdHolder.ad = null
            loadNativeRCVSquareAd(context, adsNative, layoutId, nativeAD, onNativeAds)
            onNativeAds.onAdClicked()
        }

        /**
         * The cache is cleared and the caller is told; the container's current content is not
         * touched.
         */
        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Handle the failure by logging, altering the UI, and so on.
            NativeAdHolder.ad = null
            AdLogger.log(getTag(), "ADSMANAGE: onAdFailedToLoad:NativeAd->AdMob ")
            onNativeAds.onAdFailed()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            AdLogger.log(getTag(), "ADSMANAGE: onAdLoaded:NativeAd->AdMob-->NativeLoad")
        }
    }

    /**
     * Lets the nested listener classes reach the object's private TAG for their log calls.
     */
    fun getTag(): String {
        return TAG
    }
}
