/*
 * Copies the store's ownership answer into SubscriptionManager's preferences.
 */
package com.valrero.vision.subscription

import com.nordelor.stylish.text.art.fancy.color.creator.subscriptionHelper.ProductPurchaseHelper
import manager.SubscriptionKeys
import manager.SubscriptionManager

/** Re-checks the subscription with the store. */
class AppSubscription {
    /** Stores the store's answer under the owned key; with no store the answer is "not owned". */
    fun checkSubscription() {
        // Returns without doing anything until some SubscriptionManager has been constructed,
        // because only that constructor sets the shared application context.
        val context = SubscriptionManager.appContext ?: return
        ProductPurchaseHelper.checkSubscription(context) { owned ->
            SubscriptionManager(context).putBoolean(SubscriptionKeys.ownedKey, owned)
        }
    }
}
