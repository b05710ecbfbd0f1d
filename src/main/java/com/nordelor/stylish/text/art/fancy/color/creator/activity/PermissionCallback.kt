/*
 * Handles the results of a single Dexter permission request for AddTextActivity1. Each of the
 * three callbacks first clears the activity-open preference through ActivityPrefs and then acts on
 * the outcome. A grant sets FlagHolder.flagD and flagF and invokes the activity's
 * permissionHandler with null. A permanent denial offers a dialog whose OK button opens the app
 * settings. A rationale request resumes the request without showing any explanation.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.AlertDialog
import android.content.DialogInterface
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.utils.ActivityPrefs
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

internal class PermissionCallback(
    private val activity: AddTextActivity1,
) : PermissionListener {

    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
        ActivityPrefs(activity).setActivityOpen(false)
        // A denial that can still be asked again shows nothing; only a permanent one gets the
        // settings dialog.
        if (permissionDeniedResponse.isPermanentlyDenied) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.resources.getString(StringIds.permission_required))
            builder.setMessage(activity.resources.getString(StringIds.permission_content))
            builder.setPositiveButton(activity.resources.getString(StringIds.ok)) { dialog, which ->
                onConfirmDialog(activity, dialog, which)
            }
            builder.setNegativeButton(activity.resources.getString(StringIds.cancel_)) { dialog, which ->
                onCancelDialog(dialog, which)
            }
            // Skips the dialog while the activity is finishing, because its window is going away.
            if (activity.isFinishing.not())
                builder.create().show()
        }
    }

    override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
        ActivityPrefs(activity).setActivityOpen(false)
        FlagHolder.flagD = true
        FlagHolder.flagF = true
        activity.permissionHandler.invoke(null)
    }

    override fun onPermissionRationaleShouldBeShown(
        permissionRequest: PermissionRequest,
        permissionToken: PermissionToken,
    ) {
        ActivityPrefs(activity).setActivityOpen(false)
        // Resumes the request straight away instead of showing an explanation first.
        permissionToken.continuePermissionRequest()
    }

    private companion object {
        /**
         * Dismisses the dialog before leaving for the settings screen.
         */
        private fun onConfirmDialog(activity: AddTextActivity1, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.openAppSettings(activity)
        }

        private fun onCancelDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
