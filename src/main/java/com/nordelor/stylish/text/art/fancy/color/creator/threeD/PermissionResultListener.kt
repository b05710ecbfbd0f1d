/*
 * Handles the result of a single Dexter permission request made before generateImageOutput runs.
 * Every outcome first sets the activity-open preference to false. A grant or a denial also sets
 * FlagHolder.flagD to true. A grant calls generateImageOutput directly. A permanent denial shows
 * an alert whose OK button dismisses it and then calls generateImageOutput. A plain denial does
 * nothing more. When a rationale is due, the request simply continues without showing one.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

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

class PermissionResultListener(
    private val activity: ThreeDItemActivity
) : PermissionListener {

    /**
     * This is the OK action of the permanent-denial dialog: it dismisses the dialog first and then
     * calls generateImageOutput. The which argument is ignored.
     */
    private fun onPositiveClick(
        activity: ThreeDItemActivity,
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
        activity.generateImageOutput()
    }

    /**
     * Cancel only dismisses the dialog, so no output is generated.
     */
    private fun onNegativeClick(
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
    }

    override fun onPermissionRationaleShouldBeShown(
        permissionRequest: PermissionRequest,
        permissionToken: PermissionToken
    ) {
        ActivityPrefs(activity).setActivityOpen(false)
        // The request waits on this token; continuing it lets the system prompt appear without any
        // rationale UI.
        permissionToken.continuePermissionRequest()
    }

    override fun onPermissionDenied(
        permissionDeniedResponse: PermissionDeniedResponse
    ) {
        ActivityPrefs(activity).setActivityOpen(false)
        FlagHolder.flagD = true
        // Only a permanent denial builds and shows the dialog; an ordinary denial returns after
        // setting the preference and the flag.
        if (permissionDeniedResponse.isPermanentlyDenied()) {
            val alertDialogBuilder = AlertDialog.Builder(
                activity
            )
            alertDialogBuilder.apply {
                setTitle(
                    activity.getResources().getString(StringIds.permission_required)
                )
                setMessage(
                    activity.getResources().getString(StringIds.permission_content)
                )
                setPositiveButton(
                    activity.getResources().getString(StringIds.ok),
                    onPositiveClick@{ dialog, which ->
                        onPositiveClick(
                            activity = activity,
                            dialog = dialog,
                            which = which
                        )
                    }
                )
                setNegativeButton(
                    activity.getResources().getString(StringIds.cancel_),
                    onNegativeClick@{ dialog, which ->
                        onNegativeClick(
                            dialog = dialog,
                            which = which
                        )
                    }
                )
            }
            // Showing a dialog on a finishing activity can fail with a window error, so the dialog
            // is skipped then.
            if (!activity.isFinishing) {
                alertDialogBuilder.create().show()
            }
        }
    }

    override fun onPermissionGranted(
        permissionGrantedResponse: PermissionGrantedResponse
    ) {
        ActivityPrefs(activity).setActivityOpen(false)
        FlagHolder.flagD = true
        // The preference and the flag are set before generateImageOutput runs, the same order as
        // in the denial path.
        activity.generateImageOutput()
    }

}
