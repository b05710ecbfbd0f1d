/*
 * Gives paywall screens short entry points. Each purchase call passes this activity and one SKU to
 * ProductPurchaseHelper. The price and preferences getters return the helper's LiveData and the
 * inherited manager's preferences object directly.
 */
package com.valrero.vision.subscription.ui

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordelor.stylish.text.art.fancy.color.creator.subscriptionHelper.ProductPurchaseHelper
import constants.SubscriptionConstants

/**
 * Base of the paywall screens: buying goes through ProductPurchaseHelper, whose listener the screen
 * sets. No experiment service is part of this build, so the experiment list is empty.
 */
open class BaseSubscriptionActivity : BaseSubActivity() {
    /**
     * Never updated here, so observers only ever get the initial empty list.
     */
    private val experiments = MutableLiveData<Iterable<String>>(emptyList())

    fun purchaseMonthly() = ProductPurchaseHelper.purchase(this, SubscriptionConstants.monthlySku)

    fun purchaseYearly() = ProductPurchaseHelper.purchase(this, SubscriptionConstants.yearlySku)

    /**
     * The generic purchase goes to the yearly product.
     */
    fun purchaseSubscription() = purchaseYearly()

    fun getExperiments(): LiveData<Iterable<String>> = experiments

    fun priceLiveData(): LiveData<String> = ProductPurchaseHelper.price

    fun subscriptionPreferences(): SharedPreferences = subscriptionManager.preferences
}
