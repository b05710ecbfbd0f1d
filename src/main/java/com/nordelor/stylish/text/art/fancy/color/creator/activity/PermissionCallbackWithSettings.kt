/*
 * Handles a single Dexter permission request for AddTextActivity1 in the same way as
 * PermissionCallback, except in what a grant or a denial changes. FlagHolder.flagD is set to true
 * on any denial as well as on a grant, and flagF is never touched. A grant calls the activity's
 * proceedWithPermission instead of permissionHandler. A permanent denial still offers a dialog
 * whose OK button opens the app settings, and every callback first clears the activity-open
 * preference.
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

internal class PermissionCallbackWithSettings(
    private val activity: AddTextActivity1,
) : PermissionListener {

    override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
        ActivityPrefs(activity).setActivityOpen(false)

        // Set before the permanence check, so both kinds of denial mark the flag.
        FlagHolder.flagD = true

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
        activity.proceedWithPermission()
    }

    override fun onPermissionRationaleShouldBeShown(
        permissionRequest: PermissionRequest,
        permissionToken: PermissionToken,
    ) {
        ActivityPrefs(activity).setActivityOpen(false)
        // Resumes the request at once rather than showing a rationale.
        permissionToken.continuePermissionRequest()
    }

    private companion object {
        private fun onConfirmDialog(activity: AddTextActivity1, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.openAppSettings(activity)
        }

        private fun onCancelDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
