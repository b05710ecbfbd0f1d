/*
 * Wraps Play Core's AppUpdateManager for one activity. checkInAppUpdate asks the store for update
 * info and, when a flexible update is available, registers this object as the install listener and
 * starts the update flow. The download runs in the background, and both onStateUpdate and onResume
 * call completeUpdate once the status is DOWNLOADED. onDestroy unregisters the listener.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.InAppUpdate

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Play in-app update: a flexible update is offered when the store has one, and installed once it
 * has downloaded. Where the Play Store is missing, the store's request fails and nothing happens.
 */
class InAppUpdate(private val activity: Activity) : InstallStateUpdatedListener {
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)

    fun checkInAppUpdate() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Registered before the flow starts, so the listener is already in place when
                // download states begin to arrive.
                appUpdateManager.registerListener(this)
                appUpdateManager.startUpdateFlowForResult(
                    info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), REQUEST_CODE
                )
            }
        }
    }

    /** An update that finished downloading while the screen was away is installed now. */
    fun onResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
        }
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // completeUpdate installs the downloaded update, which restarts the app.
        if (state.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
    }

    companion object {
        /**
         * Request code passed to the update flow; this class never checks an activity result for
         * it.
         */
        private const val REQUEST_CODE = 1301
    }
}
