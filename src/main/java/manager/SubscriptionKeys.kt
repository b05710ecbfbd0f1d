/*
 * Declared as val rather than const, so it is read at run time.
 */
package manager

/** Keys of the subscription module's stored values. */
object SubscriptionKeys {
    val ownedKey = "subscription_owned"
}
