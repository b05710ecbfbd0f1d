/*
 * Completes a downloaded font zip. It unzips the file into the cache's DownloadedFont folder on
 * the IO dispatcher. Then, on the main thread, it checks whether the font file named by the list
 * entry at fPosition now exists. If it does, the code records the download in the draft database,
 * refreshes subscription state, font views and adapter, and scrolls to the font. When a sticker is
 * selected, it also applies the font to that sticker and to the row's preview. The success,
 * missing-file, IOException and missing-folder paths each clear the loading state.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.graphics.Typeface
import android.util.Log
import android.view.View
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.BackgroundHelper
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AddTextActivity1.onFontZipDownloadComplete(
    path: String,
    fileName: String,
    fPosition: Int,
    draftDb: DraftDatabase,
    holder: BackgroundHelper.Holder
) {
    val activity = this
    withContext(Dispatchers.IO) {
        activity.unzipFontFile(
            File(path + fileName),
            File(activity.cacheDir.toString() + File.separator + "DownloadedFont")
        )
    }

    withContext(Dispatchers.Main) {
        // Only the folder is tested here; the font file itself is checked below.
        if (File(
                activity.cacheDir.toString() + File.separator + "DownloadedFont"
            ).exists()
        ) {
            try {

                // For a font name X, both paths are cacheDir/DownloadedFont/X. fontPath is stored
                // in the database, and dFontPath is read from disk.
                var fontPath =
                    "${activity.cacheDir}/DownloadedFont/" + SplashScreenActivity.fontList[fPosition].fontName
                var dFontPath =
                    "${activity.cacheDir}/DownloadedFont/" + SplashScreenActivity.fontList[fPosition].fontName
                if (File(dFontPath).exists()) {

                    draftDb.draftDao().updateFontDownload(1, fontPath, fPosition)

                    activity.updateSubscription(MySharedPreferences(activity).isSubscribe)
                    activity.updateFontViews()
                    activity.fontAdapter()?.notifyDataSetChanged()
                    // Scrolls the font list so the newly downloaded font is in view.
                    activity.binding.b.fontRecycler.scrollToPosition(fPosition)
                    // Sticker font and typeface change only when a sticker is selected; loading
                    // is cleared in this branch either way.
                    activity.selectedFontIndex()?.let { index ->
                        activity.textStickers()[index.toInt()].positionFont = fPosition
                        // Reads the unzipped file from dFontPath. The row preview below loads the
                        // same file again.
                        val fontTypeface = Typeface.createFromFile(dFontPath)
                        activity.applyFont(
                            fPosition,
                            fontTypeface,
                            SplashScreenActivity.fontList[fPosition].fontName
                        )
                        holder.fontText.visibility = View.VISIBLE
                        holder.fontText.typeface = Typeface.createFromFile(dFontPath)
                    }
                    activity.setLoading(false)


                } else {
                    activity.setLoading(false)
                    activity.showToast(activity.resources.getString(R.string.font_not_download))
                }
            } catch (e: IOException) {
                activity.setLoading(false)

                e.printStackTrace()
            }


        } else {
            // Logs that the DownloadedFont folder is still missing after unzipping. Loading is
            // then cleared without a toast.
            Log.d(
                activity.logTag(),
                ("OnItemClickedFont 15 downloadFontZipFile  doenload font is exists or not : " + File(
                    activity.cacheDir.toString() + File.separator + "DownloadedFont"
                ).exists())
            )
            activity.setLoading(false)
        }
    }
}
