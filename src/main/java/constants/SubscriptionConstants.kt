/*
 * Compile-time constants that are inlined at each use; changing a SKU needs a matching product in
 * the store.
 */
package constants

/** The subscription products the paywalls sell, and where the trial period is kept. */
object SubscriptionConstants {
    const val monthlySku = "subscribe_monthly_textart_350"
    const val yearlySku = "subscribe_yearly_textart_2800"
    const val freeTrialKey = "free_trial_period"
}
