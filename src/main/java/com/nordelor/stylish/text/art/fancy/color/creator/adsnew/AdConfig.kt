/*
 * Holds the one progress dialog in a shared field and checks its owner activity, so calls from one
 * activity don't act on another's dialog. The dialog can't be cancelled, so only hideLoading or
 * onInterstitialClosed takes it down.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AdForegroundState

/** A plain blocking loading dialog around ad and image work, one per activity at a time. */
object AdConfig {
    private var loading: Dialog? = null

    fun showLoading(activity: Activity) {
        // Nothing is shown over a finishing activity, and a second call for the same owner is
        // ignored rather than stacking dialogs.
        if (activity.isFinishing || loading?.ownerActivity == activity) return
        loading = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            setCancelable(false)
            show()
        }
    }

    fun hideLoading(activity: Activity) {
        val dialog = loading ?: return
        // A call from another activity leaves both the dialog and the field as they are.
        if (dialog.ownerActivity != activity) return
        if (dialog.isShowing) dialog.dismiss()
        loading = null
    }

    fun onInterstitialClosed(activity: Activity) {
        // Clears the shared showing flag before hiding, so the flag is reset even when no dialog
        // is held.
        AdForegroundState.isAdShowing = false
        hideLoading(activity)
    }
}
