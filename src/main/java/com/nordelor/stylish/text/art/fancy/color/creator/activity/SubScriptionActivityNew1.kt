/*
 * Shows a subscription screen with a monthly and a yearly plan and starts the purchase of
 * whichever plan is selected. onCreate fills the prices, the trial text and the yearly per-month
 * price from TextArtApplication's product list. It moves the close icon away from a display
 * cutout, then wires the click handlers through initAnalytics. The month and year layouts set
 * selectedProductId, the unlock button reads it, and lastClickTime throttles purchase taps.
 * ProductPurchaseHelper reports a successful purchase through onPurchaseSuccess, which stores the
 * subscribed state, writes "0" into the database records and returns result code 1144 before
 * finishing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.subscriptionHelper.ProductPurchaseHelper
import com.nordelor.stylish.text.art.fancy.color.creator.utils.IconPosition
import com.facebook.appevents.AppEventsLogger
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.valrero.vision.subscription.ui.BaseSubscriptionActivity

import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdController
import analytics.AnalyticsTracker
import database.DatabaseHelper
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.SubscriptionPrefs

import kotlin.math.roundToInt

/**
 * Registers itself as the ProductPurchaseHelper listener in onCreate, so purchase outcomes arrive
 * through the overridden callbacks near the end of the class.
 */
class SubScriptionActivityNew1 : BaseSubscriptionActivity(), ProductPurchaseHelper.ProductPurchaseListener {

    /**
     * Read from the "isFromSetting" extra, and stays true when the extra is absent.
     */
    private var isFromSettings: Boolean = true
    /**
     * Epoch milliseconds of the last accepted unlock tap; the starting 0 lets the first online tap
     * through.
     */
    private var lastClickTime: Long = 0
    /**
     * Starts as the yearly id, so tapping unlock without choosing a plan buys yearly; only the two
     * ids set by the plan layouts lead to a purchase.
     */
    private var selectedProductId: String = "subscribe_yearly_textart_2800"
    /**
     * Assigned in initAnalytics, which runs last in onCreate.
     */
    private lateinit var appEventsLogger: AppEventsLogger
    private var listenerInitialized = false


    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsTracker.setup(this)
        setContentView(R.layout.activity_sub_scription_new1)
        // Registering here routes ProductPurchaseHelper results to onPurchaseSuccess on this
        // activity.
        ProductPurchaseHelper.setListener(this, this)
        setupFullscreen()
        // Setting the selected state is what lets a TextView with marquee ellipsizing scroll.
        findViewById<TextView>(R.id.txt_auto_renew_month).setSelected(true)
        findViewById<TextView>(R.id.txt_auto_renew_year).setSelected(true)

        // Both RevenueCat callbacks only log, so nothing on screen depends on the offerings
        // result.
        Purchases.sharedInstance.getOfferingsWith({ error ->
            // An error occurred fetching offerings
            Log.d("TAG", "bindCallbacks: offerings error -> $error")
        }, { offerings ->
            Log.d("TAG", "bindCallbacks: offerings -> $offerings")
        });


        if (intent != null) {
            isFromSettings = intent.getBooleanExtra("isFromSetting", true)
        }
        // Cutout insets exist only from API 28; on older devices the close icon keeps its layout
        // position.
        if (hasDisplayCutout()) {
            setCloseIconPosition(
                findViewById(R.id.mCLBrandLayer), findViewById(R.id.ic_new_kriadl_close), IconPosition.RIGHT
            )
        }
        // Resets the stored count to 0 each time this screen is created.
        SubscriptionPrefs(this).setCount(0)

        // Glide loads the artwork asynchronously and sets it as the background of mIVBG once it is
        // ready.
        Glide.with(this@SubScriptionActivityNew1).load(R.drawable.ic_kriadl_new_premium_screen)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    findViewById<ImageView>(R.id.mIVBG).setBackground(resource)
                }

                // Nothing is released on clear, so the background keeps the last drawable.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })


        // The first product fills the monthly views and the second fills the yearly views; an
        // empty product id hides the related price text instead of showing it.
        if (!TextArtApplication.getProductList()!!.isEmpty()) {
            TextArtApplication.getProductList()?.get(0)?.getProductId()?.let {
                if (it == "") {
                    Log.d("enjoy", "onCreate:enjoy <-------------> 2")
                    findViewById<View>(R.id.textPrice).hideView()
                    findViewById<View>(R.id.txt_month_bottom).hideView()
                } else {
                    // With a trial period of "P1W", getSubTrial yields "7" plus days_, so the text
                    // reads enjoy_, then "7 days", then free_trial, joined by spaces.
                    findViewById<TextView>(R.id.txt_monthly_price).text =
                        TextArtApplication.getProductList()?.get(0)?.getPrice()
                    findViewById<TextView>(R.id.txt_month_bottom).text =
                        resources.getString(R.string.enjoy_)+" "+
                                TextArtApplication.getProductList()?.get(0)?.getTrialPeriod()?.let { trial ->
                                    getSubTrial(trial)
                                }+" "+
                                resources.getString(R.string.free_trial)
                }
            }

            TextArtApplication.getProductList()?.get(1)?.getProductId()?.let {
                if (it == "") {
                    Log.d("enjoy", "onCreate:enjoy <-------------> 2")
                    findViewById<View>(R.id.txt_yearly_price).hideView()
                } else {
                    findViewById<TextView>(R.id.txt_yearly_price).text =
                        TextArtApplication.getProductList()?.get(1)?.getPrice()

                }

                // The first product's price is the monthly base and the second's the yearly price.
                // Only the rewritten per-month string is used, with the percentage ignored, and
                // ".00" is dropped, so "$2.00" becomes "$2" before month_best_price.
                TextArtApplication.getProductList()?.get(1)?.getPrice()?.let {
                    calculateDiscount(
                        TextArtApplication.getProductList()?.get(0)?.getPrice()!!,
                        it
                    ) { originalPrice, yearlyMonthBaseDiscountPrice ->
                        findViewById<TextView>(R.id.txt_year_bottom).text = yearlyMonthBaseDiscountPrice.replace(
                            ".00",
                            ""
                        ) + resources.getString(R.string.month_best_price)
                    }

                }

            }

        }
        initAnalytics()
    }

    /**
     * The first character is skipped, the middle is the count and the last character is the unit:
     * "P1W" gives 7 days, "P2W" 2 weeks, "P3D" 3 days, "P1Y" 12 months, and an unknown unit reads
     * as months. Input shorter than two characters makes substring throw, which returns 12 months.
     */
    private fun getSubTrial(trialDays: String): String {

        try {
            val prefix = trialDays.length
            val day = trialDays.substring(1, prefix - 1)
            val dayType = trialDays.substring(prefix - 1, prefix)

            Log.d("TAG", "getSubTrial: $prefix $day - $dayType")

            when (dayType) {
                "W" -> {
                    // A count that toInt rejects, such as the empty count from "PW", lands in the
                    // catch and keeps the week wording.
                    try {
                        return if (day.toInt() == 1) {
                            "7" + " ${resources.getString(R.string.days_)}"
                        } else {
                            "${day} ${resources.getString(R.string.week_)}"
                        }

                    } catch (ex: Exception) {
                        return "$day ${resources.getString(R.string.week_)}"
                    }

                }
                "D" -> {
                    return "$day ${resources.getString(R.string.days_)}"
                }
                "M" -> {
                    return "$day ${resources.getString(R.string.months)}"
                }
                "Y" -> {
                    // Years are shown as months, so "P2Y" gives 24; a count toInt rejects falls to
                    // the outer catch and gives 12 months.
                    return "${day.toInt() * 12} ${resources.getString(R.string.months)}"
                }
            }
            return "$day ${resources.getString(R.string.months)}"
        } catch (ex: Exception) {
            return "12 ${resources.getString(R.string.months)}"
        }
    }

    private fun setupFullscreen() {
        // The layout flags let content extend behind the status and navigation bars, so the top of
        // the screen can sit under a display cutout, which setCloseIconPosition handles.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE)

        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
        }
    }

    private fun initAnalytics() {

        // The logger is created before the click handlers are attached.
        appEventsLogger = AppEventsLogger.newLogger(this)
        setupClickListeners()

        Log.d("TAG", "initListener: $listenerInitialized")
    }

    private fun setupClickListeners() {
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed;
        // each experiment entry is only logged.
        getExperiments().observe(this, Observer { value ->
            val iterator = value.iterator()
            while (iterator.hasNext()) {
                val clickEventExperiment = iterator.next()
                Log.d("TAG", "clickEventExperiment1: $clickEventExperiment")
            }
        })
        findViewById<ImageView>(R.id.ic_new_kriadl_close).setOnClickAction {
            // Goes through onBackPressed, which also calls finish, so the close icon and system
            // back close the screen the same way.
            onBackPressed() // Handle back navigation
        }

        // Choosing a plan puts ic_pro_selected on the chosen plan and ic_pro_selection on the
        // other, then stores that plan's product id for the unlock button.
        findViewById<ConstraintLayout>(R.id.mCLMonthLayout).setOnClickAction {
            findViewById<ImageView>(R.id.mIVYearSelection).background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_pro_selection, null
                )
            findViewById<ImageView>(R.id.mIVMonthSelection).background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_pro_selected, null
                )

            selectedProductId = "subscribe_monthly_textart_350"
        }

        // Yearly subscription selection
        findViewById<ConstraintLayout>(R.id.mCLYearLayout).setOnClickAction {
            findViewById<ImageView>(R.id.mIVMonthSelection).background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_pro_selection, null
                )
            findViewById<ImageView>(R.id.mIVYearSelection).background =
                ResourcesCompat.getDrawable(
                    resources, R.drawable.ic_pro_selected, null
                )

            selectedProductId = "subscribe_yearly_textart_2800"

        }
        // Offline taps show a toast and leave lastClickTime unchanged. Online taps within 1000 ms
        // of the last accepted one are dropped: taps at 5000 and 5800 ms start one purchase, and a
        // third at 6100 ms starts another.
        findViewById<ConstraintLayout>(R.id.mCLUnlockLayout).setOnClickAction {

            if (!isOnline) {
                Toast.makeText(
                    this@SubScriptionActivityNew1,
                    this@SubScriptionActivityNew1.resources.getString(R.string.please_connect_internet),
                    Toast.LENGTH_SHORT
                ).show()
            } else if ((System.currentTimeMillis() - lastClickTime) > 1000L) {
                lastClickTime = System.currentTimeMillis()
                // Any other id matches no branch, so the tap does nothing.
                when (selectedProductId) {
                    "subscribe_monthly_textart_350" -> {
                        purchaseMonthly()
                    }

                    "subscribe_yearly_textart_2800" -> {
                        purchaseYearly()
                    }
                }
            }
        }
    }

    private fun parsePrice(price: String): Double {
        return if (price.isNotEmpty() && !price.contains("Not Found")) {
            try {
                // Remove currency symbols and whitespace
                price.replace("[^0-9.]".toRegex(), "").toDouble()
            } catch (e: Exception) {
                0.0
            }
        } else {
            0.0
        }
    }

    /**
     * Calculate discount percentage between the monthly and the yearly price
     * and the monthly price text rewritten with the yearly per-month amount.
     */
    private fun calculateDiscount(
        monthPrice: String, yearPrice: String, onDiscountCalculated: (Double, String) -> Unit
    ) {

        val monthlyNumericalPrice = parsePrice(monthPrice)
        val yearlyNumericalPrice = parsePrice(yearPrice)

        // Example: month "$4.99" and year "$29.99" give a total of 59.88, yearlyOriginalPrice
        // "4.99" and yearlyDividedPrice "2.50", so the returned text is "$2.50".
        val totalOriginalPrice = monthlyNumericalPrice * 12
        val yearlyOriginalPrice = String.format("%.2f", monthlyNumericalPrice)
        val yearlyDividedPrice =
            String.format("%.2f", yearlyNumericalPrice / 12)
        // String.format uses the default locale, so the rewrite happens only if that formatted
        // text appears verbatim in monthPrice; otherwise monthPrice comes back unchanged.
        val yearlyDividedDiscountPrice = monthPrice.replace(yearlyOriginalPrice, yearlyDividedPrice)

        // Multiplying by 100 twice and calling toInt truncates to two decimals: 29.89 / 59.88 *
        // 10000 is about 4991.6, which becomes 4991 and then 49.91.
        onDiscountCalculated(
            ((((totalOriginalPrice - yearlyNumericalPrice) / totalOriginalPrice) * 100 * 100).toInt()) / 100.0,
            yearlyDividedDiscountPrice
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Marks the user subscribed and ad-free, sets every record value to "0" and returns result
     * code 1144 with isSubScribe = true.
     */
    private fun resetAndSetResult() {
        SubscriptionPrefs(this).setSubscribed(true)
        AdController.setAdFree(true)
        // The inclusive range visits count + 1 ids, so a count of 3 updates "0" through "3"; each
        // call builds a new DatabaseHelper.
        for (i in 0..DatabaseHelper(this).getRecords().count) {
            DatabaseHelper(this).updateRecord(i.toString(), "0")
        }
        for (i in 0..DatabaseHelper(this).getOtherRecords().count) {
            DatabaseHelper(this).updateOtherRecord(i.toString(), "0")
        }
        // Set before onPurchaseSuccess calls finish, so the caller receives this result.
        setResult(1144, Intent().apply {
            putExtra(
                "isSubScribe",
                true
            )
        })
    }

    /**
     * The order id and the other arguments are not used; every success path runs resetAndSetResult
     * and then closes the screen.
     */
    override fun onPurchaseSuccess(orderId: String, str: String, learn: Int) {
        resetAndSetResult()
        finish()
    }


    /**
     * Billing setup and single completed purchases take no action here; only onPurchaseSuccess
     * changes state.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {

    }

    override fun onPurchaseCompleted(purchase: Purchase) {

    }

    private fun hasDisplayCutout() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    /**
     * Defers the action to the next layout pass, when the view's global position reflects its
     * laid-out place.
     */
    private fun View.runOnGlobalLayout(action: () -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(OneShotGlobalLayoutListener(this, action))
    }

    private fun setCloseIconPosition(
        fParentLayout: ConstraintLayout, fCloseIcon: ImageView, fIconPosition: IconPosition
    ) {
        // Runs whenever window insets are dispatched to the brand layer.
        fParentLayout.setOnApplyWindowInsetsListener { _, windowInsets ->
            val cutout = windowInsets.displayCutout
            if (cutout != null) {
                // Only the first bounding rectangle is compared; any others are ignored.
                val cutoutRect = cutout.boundingRects[0]
                fCloseIcon.runOnGlobalLayout {
                    val closeIconRect = Rect()
                    // The rectangles count as overlapping when either contains the other or a
                    // corner of the other. Rect.contains(x, y) excludes the right and bottom
                    // edges, so a corner lying exactly on those edges does not count.
                    fCloseIcon.getGlobalVisibleRect(closeIconRect)
                    // Get coordinates of the close icon
                    if (closeIconRect.contains(cutoutRect) ||
                        closeIconRect.contains(cutoutRect.right, cutoutRect.top) ||
                        closeIconRect.contains(cutoutRect.left, cutoutRect.bottom) ||
                        closeIconRect.contains(cutoutRect.left, cutoutRect.top) ||
                        closeIconRect.contains(cutoutRect.right, cutoutRect.bottom) ||

                        cutoutRect.contains(closeIconRect) ||
                        cutoutRect.contains(closeIconRect.right, closeIconRect.top) ||
                        cutoutRect.contains(closeIconRect.left, closeIconRect.bottom) ||
                        cutoutRect.contains(closeIconRect.left, closeIconRect.top) ||
                        cutoutRect.contains(closeIconRect.right, closeIconRect.bottom)
                    ) {
                        // On overlap the icon is re-anchored to one parent side and the opposite
                        // constraint is cleared, so the icon is held by one horizontal edge only.
                        val layoutParams = fCloseIcon.layoutParams as ConstraintLayout.LayoutParams
                        when (fIconPosition) {
                            IconPosition.RIGHT -> {
                                layoutParams.endToEnd = PARENT_ID
                                layoutParams.startToStart = UNSET
                                // Only the RIGHT case adds a margin; LEFT keeps the existing start
                                // margin, and other positions leave the constraints unchanged.
                                layoutParams.setMarginEnd(resources.getDimension(R.dimen._10sdp).roundToInt())
                            }

                            IconPosition.LEFT -> {
                                layoutParams.startToStart = PARENT_ID
                                layoutParams.endToEnd = UNSET
                            }

                            else -> {
                            }

                        }
                        // Reassigning the layout params requests a new layout, so the changed
                        // constraints take effect.
                        fCloseIcon.layoutParams = layoutParams
                    }
                }
            }
            // The insets are returned unchanged, so this listener does not consume them.
            windowInsets
        }

    }

}
