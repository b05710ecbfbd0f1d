/*
 * Wraps the private "subscription_module" preferences file. Constructing any instance also records
 * the application context in the companion, and AppSubscription waits for that.
 */
package manager

import android.content.Context
import android.content.SharedPreferences

/**
 * The subscription module's stored values. The owned flag is written only from the store's
 * answer (see AppSubscription).
 */
class SubscriptionManager(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("subscription_module", Context.MODE_PRIVATE)

    init {
        // The application context is stored instead of the caller's, so an activity passed in is
        // not held by the static field.
        appContext = context.applicationContext
    }

    fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        /** The application context of the last manager made, for AppSubscription. */
        var appContext: Context? = null
    }
}
