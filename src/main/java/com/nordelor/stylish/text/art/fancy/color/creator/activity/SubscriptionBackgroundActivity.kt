/*
 * Shows a subscription offer screen and routes the user onward based on the "AppOpen" extra in the
 * launching intent, which may be SplashScreen, SettingsActivity or BaseActivity. onCreate builds
 * the layout and registers this activity as ProductPurchaseHelper's purchase listener. It then
 * fills the price and button texts from the first entry of TextArtApplication.productList, and
 * wires the click handlers last, through initAppEventsLogger. Tapping the unlock area starts the
 * base class's purchaseSubscription when a network is available. A successful purchase reaches
 * onPurchaseSuccess, which stores the subscribed state through resetLocalData and leaves the
 * screen. Leaving without buying goes through onBackPressed, which onResume also calls once a
 * subscription is already stored.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.subscriptionHelper.ProductPurchaseHelper
import com.nordelor.stylish.text.art.fancy.color.creator.utils.IconPosition
import com.facebook.appevents.AppEventsLogger
import com.valrero.vision.subscription.ui.BaseSubscriptionActivity
import constants.SubscriptionConstants
import database.LocalDataHelper
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdController
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.nordelor.stylish.text.art.fancy.color.creator.utils.NetworkUtils
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import analytics.AnalyticsTracker
import kotlin.math.roundToInt

class SubscriptionBackgroundActivity : BaseSubscriptionActivity(), ProductPurchaseHelper.PurchaseListener {
    var defaultProductId: String = "subscribe_yearly_textart_2800"
    var appEventsLogger: AppEventsLogger? = null
    /**
     * Set in onCreate to the "AppOpen" extra only for the three recognised sources; any other or
     * missing source leaves it empty.
     */
    var appOpenSource: String = ""
    /**
     * Kept up to date by the priceLiveData observer in onCreate; the price labels are filled from
     * productList, not from this field.
     */
    var priceText: String = ""
    /**
     * Each of these properties calls findViewById on every access, so they return views only after
     * setContentView has run in onCreate.
     */
    private val mClMain: ConstraintLayout get() = findViewById(R.id.mClMain)
    private val iv_closeV4: ImageView get() = findViewById(R.id.iv_closeV4)
    private val txt_try_limited: TextView get() = findViewById(R.id.txt_try_limited)
    private val textPrice: TextView get() = findViewById(R.id.textPrice)
    private val txt_unlock_kriadl: TextView get() = findViewById(R.id.txt_unlock_kriadl)

    companion object {
        // Index into TextArtApplication.productList whose entry supplies both the trial check and
        // the displayed price.
        const val DEFAULT_INDEX = 0
    }
    /**
     * Called by ProductPurchaseHelper after a purchase succeeds. resetLocalData runs first so the
     * subscribed flag and the activity result are set before finish. Only a splash-screen launch
     * also opens AddTextActivity1 with fromSubscription=true.
     */
    override fun onPurchaseSuccess(orderId: String, str: String, purchaseState: Int) {
        resetLocalData()
        val source = intent.getStringExtra("AppOpen")

        // String?.equals returns false for a null receiver, so a launch without AppOpen takes the
        // plain finish branch.
        if (source.equals("SplashScreen")) {
            startActivity(
                Intent(this, AddTextActivity1::class.java).putExtra("fromSubscription", true)
            )

            finish()
        } else {
            finish()
        }
    }

    /**
     * Attaches handlers to the close icon, the secondary text link, the unlock area, the unlock
     * label and the privacy link. It is called from initAppEventsLogger at the end of onCreate,
     * after the layout exists.
     */
    @SuppressLint("WrongConstant")
    fun setupClickListeners() {
        // A failure while wiring the close icon is swallowed so that the remaining listeners are
        // still attached.
        try {
            findViewById<ImageView>(R.id.iv_closeV4).apply {
                setOnClickAction { onBackPressed() }
            }

        } catch (_: Exception) {
        }

        findViewById<TextView>(R.id.txt_try_limited).apply {
            setOnClickAction {
                // Settings opens SubScriptionActivityNew1 and forwards the same AppOpen value.
                // BaseActivity and SplashScreen go through onBackPressed. Any other or missing
                // source does nothing.
                val source = intent.getStringExtra("AppOpen")
                if (source.equals("SettingsActivity")) {
                    val intent = Intent(this@SubscriptionBackgroundActivity,
                        SubScriptionActivityNew1::class.java)
                    // The qualified this@... .intent is needed because the local val named intent
                    // shadows the activity's own intent here.
                    intent.putExtra("AppOpen", this@SubscriptionBackgroundActivity.intent.getStringExtra("AppOpen"))
                    startActivity(intent)
                } else if (source.equals("BaseActivity")) {
                    onBackPressed()
                } else if (source.equals("SplashScreen")) {
                    onBackPressed()
                }
            }
        }

        findViewById<ConstraintLayout>(R.id.mCLUnlockLayout).apply {
            setOnClickAction {
                // Without a connection only a toast is shown. With one, AdController is told a
                // purchase has begun before purchaseSubscription is called.
                if (NetworkUtils.isNetworkAvailable(this@SubscriptionBackgroundActivity)) {
                    AdController.setPurchaseStarted(true)
                    purchaseSubscription()
                }else{
                    Toast.makeText(this@SubscriptionBackgroundActivity, resources.getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show()
                }
            }
        }
        findViewById<TextView>(R.id.txt_unlock_kriadl).apply {
            setOnClickAction {
                // The label forwards to the unlock layout's click handler, so both views share one
                // purchase path.
                this@SubscriptionBackgroundActivity.findViewById<ConstraintLayout>(R.id.mCLUnlockLayout).performClick()
            }
        }

        findViewById<TextView>(R.id.txt_privacy).setOnClickListener {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))
        }
    }

    /**
     * Billing setup results and purchase updates are not acted on here; purchase completion is
     * handled only in onPurchaseSuccess.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {

    }

    override fun onPurchaseUpdated(purchase: Purchase) {
    }
    /**
     * Turns an ISO 8601 style period such as P3D into display text. The first character is
     * dropped, the last character is the unit, and everything in between is the number. For
     * example, "P3D" gives number "3" and unit "D", shown with the days_ string, and "P1Y" gives 1
     * * 12 = 12 months. Any exception, such as input shorter than two characters, falls back to 12
     * months.
     */
    fun formatTrialPeriod(trialPeriod: String): String {
        return try {
            val number = trialPeriod.substring(1, trialPeriod.length - 1)
            val unit = trialPeriod.substring(trialPeriod.length - 1)
            Log.d(
                "TAG",
                "getSubTrial: ${trialPeriod.length} ${number} - ${unit}"
            )

            when (unit) {
                "D" -> "$number ${resources.getString(R.string.days_)}"
                "W" -> {
                    try {
                        // A one-week period is shown as seven days; any other week count keeps the
                        // week_ unit.
                        val x = number.toInt()
                        if (x == 1) {
                            "7 ${resources.getString(R.string.days_)}"
                        } else {
                            "$number ${resources.getString(R.string.week_)}"
                        }
                    } catch (e: Exception) {
                        "$number $number ${resources.getString(R.string.week_)}"
                    }

                }

                "M" -> "$number $number ${resources.getString(R.string.months)}"
                "Y" -> ((number.toInt() * 12).toString()) + " ${resources.getString(R.string.months)}"
                else -> "$number ${resources.getString(R.string.months)}"
            }
        } catch (e: Exception) {
            "${12} ${resources.getString(R.string.months)}"
        }
    }

    /**
     * Lays content out behind the status and navigation bars in immersive mode, using the View
     * systemUiVisibility flags. The change listener forwards to onSystemUiVisibilityChanged, whose
     * body is empty.
     */
    fun hideSystemUi() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)
        window.decorView.setOnSystemUiVisibilityChangeListener {
            onSystemUiVisibilityChanged(it)
        }
    }

    fun onSystemUiVisibilityChanged(visibility: Int) {
    }

    /**
     * Creates the event logger and then attaches the click listeners, so onCreate wires its
     * listeners by calling this as its last step.
     */
    fun initAppEventsLogger() {
        appEventsLogger = AppEventsLogger.newLogger(this)
        setupClickListeners()
    }

    /**
     * Every branch clears the AppPreferences switch. The splash source opens MainActivity without
     * calling super, so this activity is not finished by this method.
     */
    @SuppressLint("WrongConstant")
    override fun onBackPressed() {
        // A missing AppOpen extra takes the final else branch, the same as BaseActivity. Any
        // exception from AppPreferences or the super call is swallowed.
        try{
            val source = intent.getStringExtra("AppOpen")
            if (source.equals("SplashScreen")) {
                AppPreferences(this@SubscriptionBackgroundActivity).setSubscribed(false)
                startActivity(
                    Intent(this@SubscriptionBackgroundActivity, MainActivity::class.java,).putExtra("fromSubscription",true)
                )
            }else if (source.equals("SettingsActivity")) {
                AppPreferences(this@SubscriptionBackgroundActivity).setSubscribed(false)

                super.onBackPressed()
            } else {
                AppPreferences(this@SubscriptionBackgroundActivity).setSubscribed(false)

                super.onBackPressed()
            }
        }catch (_:Exception){
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must be called before content is set, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        try {
            // Initialization failures are only printed, so the offer screen still opens.
            TextArtApplication.Initializer.initialize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AnalyticsTracker.trackScreen(this)
        setContentView(R.layout.activity_subscription_background)

        // Runs after setContentView so that the decor view already holds the content.
        hideSystemUi()

        // Registers this activity for purchase callbacks before any click handler can start a
        // purchase.
        ProductPurchaseHelper.setListener(this, this)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // On the IO dispatcher, calls SplashScreenActivity.start only when its
                // pendingItems list is empty; a non-empty list is left as it is.
                if (SplashScreenActivity.pendingItems.isEmpty()) {
                    SplashScreenActivity.start(this@SubscriptionBackgroundActivity)
                }
            }
        }


        // Display cutouts are reported from API 28 onward, so the icon adjustment is installed
        // only there.
        if (isCutoutSupported()) {
            setCloseIconPosition(mClMain, iv_closeV4, IconPosition.RIGHT)
        }

        // A launch with onPurchase=OnPurchaseIntent goes through onBackPressed immediately.
        // onCreate still continues afterwards, so the views below are filled in either way.
        if (intent != null && intent.getStringExtra("onPurchase") == "OnPurchaseIntent") {
            onBackPressed()
        }

        val source = intent.getStringExtra("AppOpen")
        if (source.equals("SettingsActivity")) {
            appOpenSource = intent.getStringExtra("AppOpen").toString()
            txt_try_limited.visibility = View.VISIBLE
            txt_try_limited.text =
                resources.getString(R.string.click_here_for_more_plan)
        } else if (source.equals("BaseActivity")) {
            appOpenSource = intent.getStringExtra("AppOpen").toString()
            txt_try_limited.visibility = View.GONE
        } else if (source.equals("SplashScreen")) {
            appOpenSource = intent.getStringExtra("AppOpen").toString()
            Log.d("TAG", "onCreate: ")
            // openCount is read before it is incremented below. A stored 0 shows the
            // limited-version link and becomes 1; on the next splash launch the 1 hides the link.
            if (MySharedPreferences(this).openCount > 0) {
                txt_try_limited.visibility = View.GONE
            } else {
                txt_try_limited.visibility = View.VISIBLE
                txt_try_limited.text =
                    resources.getString(R.string.or_try_limited_version)

            }
            val mySharedPreferences = MySharedPreferences(this)
            mySharedPreferences.openCount += 1
        }

        // Keeps priceText in step with the observed price while this activity's lifecycle is
        // active.
        priceLiveData().observe(this, Observer { price ->
            priceText=price
        })
        // productList must be non-null at this point. An empty list skips the price setup and
        // leaves the layout's own texts.
        if(TextArtApplication.productList!!.isNotEmpty()){
            Log.d("textPrice", "onCreate:11")
            // A null freeTrialPeriod leaves both texts untouched. An empty one shows the plain
            // monthly price, and any other value shows price plus trial length. Both shown cases
            // set the same start_free_trial label.
            if (TextArtApplication.productList?.get(DEFAULT_INDEX)?.freeTrialPeriod != null) {
                if (TextArtApplication.productList?.get(DEFAULT_INDEX)?.freeTrialPeriod.equals(
                        ""
                    )
                ) {
                    Log.d("enjoy", "onCreate:enjoy <-------------> 2")
                    textPrice.text =
                        TextArtApplication.productList?.get(
                            DEFAULT_INDEX
                        )?.formattedPrice + "/Month"
                    txt_unlock_kriadl.text = resources.getString(R.string.start_free_trial)
                } else {
                    val notFreePrice = TextArtApplication.productList?.get(DEFAULT_INDEX)?.formattedPrice

                    // The replaced value is not used
                    if (notFreePrice != null) {
                       notFreePrice.replace(".00", "")
                    }
                    val priceFormat = TextArtApplication.productList?.get(
                        DEFAULT_INDEX
                    )?.formattedPrice
                    // The trial length comes from the stored freeTrialKey preference, not from the
                    // product's freeTrialPeriod. A missing key yields an empty string, which
                    // formatTrialPeriod turns into its 12-month fallback.
                    subscriptionPreferences().getString(SubscriptionConstants.freeTrialKey, "")
                        .apply {
                            textPrice.text =
                                priceFormat + "/Month after " + formatTrialPeriod(this) + " FREE trial."
                        }

                    txt_unlock_kriadl.text =resources.getString(R.string.start_free_trial)
                }

            }
        }
        // Runs last, so the click handlers exist only after the texts and the purchase listener
        // are set up.
        initAppEventsLogger()
    }

    override fun onResume() {
        super.onResume()
        try {
            // An existing subscription leaves the screen right away through the same back path.
            if (MySharedPreferences(this).isSubscribe) {
                onBackPressed()
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Marks the user as subscribed and unlocked before it resets stored flags, then returns
     * result code 1144 with "isSubScribe" set to true for the caller.
     */
    fun resetLocalData() {
        MySharedPreferences(this).isSubscribe = true
        AdController.setUnlocked(true)
        // Every entry of both LocalDataHelper tables is rewritten to "0", keyed by the loop index
        // as a string.
        val allData = LocalDataHelper(this).readAll()
        for (i in 0..allData.count) {
            LocalDataHelper(this).updateFirst(i.toString(), "0")
        }
        val allData2 = LocalDataHelper(this).readSecond()
        for (i in 0..allData2.count) {
            LocalDataHelper(this).updateSecond(i.toString(), "0")
        }
        val intent = Intent()
        intent.putExtra("isSubScribe", true)
        setResult(1144, intent)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
    }
    /**
     * Installs an insets listener on the parent. When the insets report a display cutout, it waits
     * for the next layout pass and compares the close icon's on-screen rectangle with the cutout.
     * If they overlap, it re-anchors the icon to the requested side. The insets are returned
     * unchanged.
     */
    fun setCloseIconPosition(
        fParentLayout: ConstraintLayout,
        fCloseIcon: ImageView,
        fIconPosition: IconPosition
    ) {
        fParentLayout.setOnApplyWindowInsetsListener { view: View, fInsets: WindowInsets ->
            fInsets.displayCutout?.let {
                // Only the first cutout rectangle is compared against the icon.
                val cutOutRect = it.boundingRects[0]
                // Waiting for layout lets getGlobalVisibleRect report the icon's placed position.
                runOnGlobalLayout(fCloseIcon) {
                    val visibleRect = Rect()
                    fCloseIcon.getGlobalVisibleRect(visibleRect)
                    // Move the close icon only when it overlaps the display cutout
                    if (visibleRect.contains(cutOutRect)  || visibleRect.contains(cutOutRect.right, cutOutRect.top) ||
                        visibleRect.contains(cutOutRect.left, cutOutRect.bottom) || visibleRect.contains(cutOutRect.left, cutOutRect.top)
                        || visibleRect.contains(cutOutRect.right, cutOutRect.bottom) ||  cutOutRect.contains(visibleRect)  || cutOutRect.contains(visibleRect.right, visibleRect.top) ||
                        cutOutRect.contains(visibleRect.left, visibleRect.bottom) || cutOutRect.contains(visibleRect.left, visibleRect.top)
                        || cutOutRect.contains(visibleRect.right, visibleRect.bottom)

                    ) {
                        // For example, take an icon at (900,40)-(1000,140) and a cutout at
                        // (950,0)-(1050,80). The cutout's left-bottom corner (950,80) lies inside
                        // the icon, so the icon is moved.
                        val paramsCloseIcon =
                            fCloseIcon.layoutParams as ConstraintLayout.LayoutParams
                        when (fIconPosition) {
                            IconPosition.LEFT -> {
                                // Clearing the opposite constraint pins the icon to one side
                                // instead of centring it between both.
                                paramsCloseIcon.startToStart = ConstraintSet.PARENT_ID
                                paramsCloseIcon.endToEnd = ConstraintSet.UNSET
                            }

                            IconPosition.RIGHT -> {
                                paramsCloseIcon.endToEnd = ConstraintSet.PARENT_ID
                                paramsCloseIcon.startToStart = ConstraintSet.UNSET
                                // Only the right-side case adds an end margin.
                                paramsCloseIcon.marginEnd = resources.getDimension(R.dimen._10sdp).roundToInt()


                            }

                            else -> {
                                // do nothing
                            }
                        }
                        // Assigning layoutParams back requests a new layout with the changed
                        // constraints.
                        fCloseIcon.layoutParams = paramsCloseIcon
                    }
                }
            }
            return@setOnApplyWindowInsetsListener fInsets
        }
    }

    /**
     * Runs callback once, on the next global layout of view. The listener removes itself first, so
     * later layouts do not repeat the callback.
     */
    fun runOnGlobalLayout(view: View, callback: () -> Unit) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                callback()
            }
        })
    }
    /**
     * WindowInsets.getDisplayCutout is available from API 28 (Android P).
     */
    fun isCutoutSupported() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
}
