/*
 * Finishes saving the editor's stickers as a draft record. Stickers whose views are hidden are
 * removed from activity.stickerList, unless every sticker is hidden, which stops with a toast. The
 * remaining list is serialised to JSON into draftList. A Draft row is then written with the
 * preview file's modification time, the combo JSON and whether the watermark is visible. When
 * editing an existing draft, the row at the intent's position is deleted first, and the activity
 * is finished at the end.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.view.View
import android.widget.TextView
import app.database.Draft
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import com.nordelor.stylish.text.art.fancy.color.creator.utils.getCurrentTime
import com.nordelor.stylish.text.art.fancy.color.creator.utils.disableView
import androidx.core.view.isVisible
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlin.jvm.internal.Ref
import sticker.StickerModel

suspend fun finishDraftSave(
    hideViewList: ArrayList<Int>,
    activity: AddTextActivity1,
    btnPositive: TextView,
    draftList: Ref.ObjectRef<String>,
    path: Ref.ObjectRef<String>,
    combo: Ref.ObjectRef<String>
) {
    if (hideViewList.isNotEmpty()) {
        // Equal sizes mean every sticker was hidden, so there is nothing to save: the positive
        // button is disabled and no record is written.
        if (activity.stickerList.size == hideViewList.size) {
            activity.showToast(activity.getString(R.string.add_text))
            btnPositive.disableView()
            return
        } else {
            val iterator = activity.stickerList.iterator()
            var currentViewIndex = 0
            while (iterator.hasNext()) {
                iterator.next()
                // Views are found by a tag equal to the sticker's original index. The counter
                // still advances after a removal, so it keeps matching the view tags rather than
                // the shrinking list.
                val view = activity.binding.editMain.stickerView.findViewWithTag<View>(currentViewIndex) as AutofitLayout?
                try {
                    val bindingList = view!!
                    if (!bindingList.isVisible) {
                        iterator.remove() // Remove the item if the view is invalid
                    }
                } catch (e: Exception) {
                    // Ignore stickers whose view is missing
                }
                currentViewIndex++
            }
        }
    }

    var type = object : TypeToken<ArrayList<StickerModel?>?>() {}.type
    draftList.element = Gson().toJson(activity.stickerList, type)

    AdLogger.log("DraftUssue -->2", "-------> ${draftList.element}")

    val database = DraftDatabase.getDatabase(activity.context)

    val lastModified = File(path.element).lastModified()
    if (activity.draftType == "DRAFT") {
        SplashScreenActivity.isDraftUpdated = true
        val position = activity.intent.getIntExtra("position", 0)
        // The old record is deleted before the new one is inserted below.
        database.draftDao().deleteDraft(position)
    }
    database.draftDao().insertDraft(
        Draft(
            id = 0,
            date = lastModified.toString(),
            time = getCurrentTime(),
            preview = path.element,
            stickerList = draftList.element,
            combo = combo.element,
            watermark = activity.binding.editMain.rlWaterMarlClick.isVisible
        )
    )


    if (activity.intent.hasExtra("LOGO")) {
        activity.onBackPressed()
    }
    activity.finish()
}
