package com.revenuecat.purchases

/**
 * Stand-in for RevenueCat's Purchases (a billing service: it needs the app's API key and a store,
 * and this build has neither). The offerings request always reports that no store is reachable,
 * so the user stays unpaid.
 */
class Purchases private constructor() {
    companion object {
        /**
         * Available without configuring, unlike RevenueCat, where sharedInstance throws until
         * Purchases.configure has run.
         */
        val sharedInstance = Purchases()
    }
}

/** An error from the store, as RevenueCat reports it. */
class PurchasesError(val message: String) {
    override fun toString() = "PurchasesError(message=$message)"
}

/** The plans the store offers; never produced here. */
class Offerings

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    onError(PurchasesError("The store is not available"))
}
