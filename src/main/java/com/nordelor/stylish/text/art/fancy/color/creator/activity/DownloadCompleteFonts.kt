/*
 * Finishes a font-pack download. It first extracts the archive on the IO dispatcher. Then, on the
 * main thread, it adds to the shared font list each extracted file in the online folder that the
 * list does not yet hold. Last, it closes the progress dialog and refreshes the font views.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import app.database.Font
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddTextActivity1.onDownloadCompleteFonts(
    path: String,
    fileName: String
) {
    val activity = this
    // The Main block below starts only after extraction returns, so the online folder is listed
    // only once it is filled.
    withContext(Dispatchers.IO) {

        activity.extractDownloadedFonts(activity, path, fileName)
    }

    withContext(Dispatchers.Main) {

        // Add the extracted online fonts the font list lacks, after the bundled ones
        val fileList = File(
            activity.cacheDir.toString() + File.separator + "DownloadedFont" + File.separator + "online"
        ).listFiles()
        for (f in fileList!!) {
            // Files are matched by absolute path, stored as zipFile, so running this again adds no
            // duplicates. The fourth value is 0 for subscribers and 1 for everyone else.
            if (SplashScreenActivity.fontList.none { it.zipFile == f.absolutePath }) SplashScreenActivity.fontList.add(
                Font(
                    0,
                    f.nameWithoutExtension,
                    "0",
                    if (MySharedPreferences(activity).isSubscribe) 0 else 1,
                    1,
                    f.absolutePath
                )
            )

        }
        try {

            var dialog = activity.progressDialog()
            dialog?.dismiss()
        } catch (e: Exception) {
        }
        activity.updateFontViews()

    }

}
