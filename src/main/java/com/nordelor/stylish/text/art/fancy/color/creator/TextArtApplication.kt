/*
 * Sets up process-wide state when the app starts. It records the instance, hands the base context
 * to setAppContext, starts Firebase if no app exists yet, starts the subscription helpers, and
 * rebuilds the list of offered plans. The nested objects give screens several entry points that
 * all end in setAppContext, so the context passed most recently is the one kept.
 */
package com.nordelor.stylish.text.art.fancy.color.creator

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.subscriptionHelper.ProductPurchaseHelper
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setAppContext
import com.valrero.vision.subscription.AppSubscription
import manager.SubscriptionManager

/**
 * The application: Firebase (no project key in this build), the subscription module, and the
 * plans the paywall offers.
 */
class TextArtApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // getInstance returns null until onCreate reaches this line.
        instance = this
        setAppContext(baseContext)
        // Skipped when a Firebase app already exists, because initializing the default app twice
        // throws.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId("1:0:android:0")
                    .setApiKey("none")
                    .setProjectId("none")
                    .build()
            )
        }
        SubscriptionManager(this)
        AppSubscription().checkSubscription()
        // Cleared first, so the list always ends up as exactly monthly then yearly.
        plans.clear()
        plans.add(plan(Constants.monthlySku, Constants.monthlyPeriod))
        plans.add(plan(Constants.yearlySku, Constants.yearlyPeriod))
    }

    /**
     * The SKU fills the third and seventh arguments and the period the sixth and ninth; the other
     * slots get 0, null, empty strings and the fixed label "Current Plan".
     */
    private fun plan(sku: String, period: String) =
        Constants.SubscriptionPackage(0, null, sku, "", "", period, sku, "Current Plan", period)

    /** Screens hand their context over when they attach or resume; all names keep the one value. */
    object NetworkMonitor {
        fun attach(context: Context) = setAppContext(context)
        fun attachContext(context: Context) = attach(context)
        fun register(context: Context) = attach(context)
        fun check(context: Context) = attach(context)
        fun trackActivity(context: Context) = attach(context)
        fun setForegroundFlag(context: Context) = attach(context)
    }

    object Initializer {
        fun initialize(context: Context) = setAppContext(context)
        fun init(context: Context) = initialize(context)
    }

    object AppInitializer {
        fun initialize(context: Context) = setAppContext(context)
    }

    object ContextHelper {
        fun attach(context: Context) = setAppContext(context)
    }

    companion object {
        private var instance: TextArtApplication? = null

        /** The plans offered, monthly then yearly. */
        @JvmField
        val plans = ArrayList<Constants.SubscriptionPackage>()

        @JvmField
        val appInitializer = Initializer

        @JvmStatic
        fun getInstance(): TextArtApplication? = instance

        /**
         * Renamed on the JVM so the property getter does not clash with getProductList below.
         */
        @get:JvmName("productListValue")
        val productList: ArrayList<ProductPurchaseHelper.ProductInfo>?
            get() = ProductPurchaseHelper.productList

        @JvmStatic
        fun getProductList(): ArrayList<ProductPurchaseHelper.ProductInfo>? = productList
    }
}
