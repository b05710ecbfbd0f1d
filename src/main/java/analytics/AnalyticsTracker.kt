/*
 * Keeps a few process-wide flags that screens set and read instead of passing them around, and
 * logs one analytics event per screen open. The event is named screen_open and carries the calling
 * context's class name; init and setup send the same event. The flags live only in memory and
 * start as false in each new process.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The screens' shared flags (delete allowed, photo list to reload, long-press selection, social
 * clicks), plus the screen-open event sent to analytics.
 */
object AnalyticsTracker {
    private var deleteAllowed = false
    private var photoUpdate = false
    private var longClickPressed = false
    private var facebookClicked = false
    private var instagramClicked = false

    @JvmStatic
    fun trackScreen(context: Context) {
        // Passing an Activity logs that activity's own class name, for example MainActivity.
        FirebaseAnalytics.getInstance(context).logEvent(
            "screen_open",
            Bundle().apply { putString("screen", context.javaClass.simpleName) }
        )
    }

    @JvmStatic fun init(context: Context) = trackScreen(context)
    @JvmStatic fun setup(context: Context) = trackScreen(context)

    @JvmStatic fun setDeleteAllowed(value: Boolean) { deleteAllowed = value }
    @JvmStatic fun setPhotoUpdate(value: Boolean) { photoUpdate = value }
    @JvmStatic fun isPhotoUpdate() = photoUpdate
    @JvmStatic fun setLongClickPressed(value: Boolean) { longClickPressed = value }
    @JvmStatic fun isLongClickPressed() = longClickPressed
    @JvmStatic fun trackFacebookClick(value: Boolean) { facebookClicked = value }
    @JvmStatic fun trackInstagramClick(value: Boolean) { instagramClicked = value }
}
