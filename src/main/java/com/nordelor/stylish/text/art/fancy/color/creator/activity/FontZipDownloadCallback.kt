/*
 * Listens for the download of a font zip tied to one row of the font list. Either outcome first
 * hides that row's loader. On success it launches the completion step and passes along the path,
 * file name, position, draft database and holder. On error it clears the activity's loading state
 * and shows a font-not-downloaded toast.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import androidx.lifecycle.lifecycleScope
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.BackgroundHelper
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideLoader
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import downloader.DownloadError
import downloader.DownloadListener
import kotlinx.coroutines.launch

class FontZipDownloadCallback(
    private val holder: BackgroundHelper.Holder,
    private val activity: AddTextActivity1,
    private val path: String,
    private val fileName: String,
    private val fPosition: Int,
    private val draftDb: DraftDatabase
) : DownloadListener{
    override fun onDownloadComplete() {
        hideLoader(holder.itemView)
        // lifecycleScope ties the suspend work to the activity, so the coroutine is cancelled if
        // the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.onFontZipDownloadComplete(
                path,
                fileName,
                fPosition,
                draftDb,
                holder
            )
        }
    }

    override fun onDownloadError(error: DownloadError) {
        hideLoader(holder.itemView)
        activity.setLoading(false)
        activity.showToast(
            activity.resources.getString(R.string.font_not_download)
        )
    }
}
