/*
 * A singleton around one BillingClient that is built on first use. Every public entry point goes
 * through connect, which runs its action at once on a ready client, or otherwise starts a
 * connection and on success fetches the subscription product details before running it. Fetched
 * SkuDetails are cached by id so purchase can open the flow, and productList and price are rebuilt
 * from them. Store updates reach onPurchasesUpdated, which passes each purchase to both listener
 * kinds, acknowledges unacknowledged PURCHASED ones and then reports success. Only one listener of
 * each kind is kept, and setting a new one replaces the old.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.subscriptionHelper

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import constants.SubscriptionConstants
import manager.SubscriptionManager

/**
 * The Play Billing client behind the paywalls. Only the store decides: a purchase counts when the
 * store reports it PURCHASED. Where no store can be reached, setup fails, nothing can be bought and
 * every check answers "not subscribed".
 */
object ProductPurchaseHelper : PurchasesUpdatedListener {

    interface PurchaseListener {
        fun onPurchaseSuccess(orderId: String, str: String, purchaseState: Int)
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onPurchaseUpdated(purchase: Purchase)
    }

    interface ProductPurchaseListener {
        fun onPurchaseSuccess(orderId: String, str: String, purchaseState: Int)
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onPurchaseCompleted(purchase: Purchase)
    }

    /** A product as the store lists it: entry 0 is the monthly plan, entry 1 the yearly one. */
    class ProductInfo(private val productId: String, val formattedPrice: String, val freeTrialPeriod: String) {
        fun getProductId() = productId
        fun getPrice() = formattedPrice
        fun getTrialPeriod() = freeTrialPeriod
    }

    /**
     * This order decides the order of productList.
     */
    private val productIds = listOf(SubscriptionConstants.monthlySku, SubscriptionConstants.yearlySku)

    /**
     * Entries follow productIds order, and an id the store didn't return is skipped, so the list
     * may be shorter than two.
     */
    val productList = ArrayList<ProductInfo>()

    /** The yearly plan's price, once the store has listed it. */
    val price = MutableLiveData<String>()

    /**
     * Filled only by queryProducts after a successful connection; purchase finds nothing here
     * before that.
     */
    private val skuDetails = HashMap<String, SkuDetails>()
    private var billingClient: BillingClient? = null
    private var purchaseListener: PurchaseListener? = null
    private var productPurchaseListener: ProductPurchaseListener? = null

    fun setListener(activity: Activity, listener: PurchaseListener) {
        purchaseListener = listener
        // The empty action only makes sure a connection starts; when the client is already ready,
        // the new listener gets no onBillingSetupFinished call.
        connect(activity) {}
    }

    fun setListener(activity: Activity, listener: ProductPurchaseListener) {
        productPurchaseListener = listener
        connect(activity) {}
    }

    /** Opens the store's purchase screen for a product the store has listed. */
    fun purchase(activity: Activity, productId: String) = connect(activity) { client ->
        val details = skuDetails[productId] ?: return@connect
        // An unknown id, or details not fetched yet, returns above without opening anything.
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
    }

    /** Asks the store whether a subscription is owned; false when the store cannot be reached. */
    fun checkSubscription(context: Context, onResult: (Boolean) -> Unit) =
        connect(context, onFailed = { onResult(false) }) { client ->
            client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
                onResult(
                    result.responseCode == BillingClient.BillingResponseCode.OK &&
                            purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                )
            }
        }

    private fun connect(context: Context, onFailed: () -> Unit = {}, onReady: (BillingClient) -> Unit) {
        // Built once from the application context, so the singleton keeps no activity; later calls
        // reuse it whatever context they pass.
        val client = billingClient ?: BillingClient.newBuilder(context.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also { billingClient = it }
        // A ready client runs the action at once and does not fetch the products again.
        if (client.isReady) return onReady(client)
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Both listeners hear the setup result, failed ones too, before the action or
                // onFailed runs.
                purchaseListener?.onBillingSetupFinished(billingResult)
                productPurchaseListener?.onBillingSetupFinished(billingResult)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The product query is asynchronous, so onReady runs before its details are
                    // cached.
                    queryProducts(client, context)
                    onReady(client)
                } else {
                    onFailed()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun queryProducts(client: BillingClient, context: Context) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(productIds)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // A failed query or a null list leaves the cache, productList and price as they were.
        client.querySkuDetailsAsync(params) { result, list ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK || list == null) return@querySkuDetailsAsync
            list.forEach { skuDetails[it.sku] = it }
            // productList is cleared only after a successful query and then rebuilt at once.
            productList.clear()
            productIds.mapNotNullTo(productList) { id ->
                skuDetails[id]?.let { ProductInfo(it.sku, it.price, it.freeTrialPeriod) }
            }
            skuDetails[SubscriptionConstants.yearlySku]?.let {
                price.postValue(it.price)
                // The yearly plan's free-trial period is saved under freeTrialKey; apply writes it
                // in the background.
                SubscriptionManager(context).preferences.edit()
                    .putString(SubscriptionConstants.freeTrialKey, it.freeTrialPeriod).apply()
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Any result other than OK, a cancelled purchase among them, reaches no listener.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        // Every purchase is passed to both listeners first, whatever its state, pending ones too;
        // success is reported only for PURCHASED.
        purchases?.forEach { purchase ->
            purchaseListener?.onPurchaseUpdated(purchase)
            productPurchaseListener?.onPurchaseCompleted(purchase)
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Acknowledgement runs only for unacknowledged purchases, and its result is not
                // awaited before success is reported.
                if (!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient?.acknowledgePurchase(params) {}
                }
                // The first product id of the purchase, or an empty string when it lists none.
                val productId = purchase.skus.firstOrNull() ?: ""
                purchaseListener?.onPurchaseSuccess(purchase.orderId, productId, purchase.purchaseState)
                productPurchaseListener?.onPurchaseSuccess(purchase.orderId, productId, purchase.purchaseState)
            }
        }
    }
}
