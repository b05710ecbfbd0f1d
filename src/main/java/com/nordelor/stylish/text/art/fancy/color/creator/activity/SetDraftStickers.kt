/*
 * Copies the live state of each visible sticker view back into activity.stickerList and records
 * the indexes of hidden views in hideViewList. It then switches to the main dispatcher to call
 * saveDraftRecord with the preview path. Views are found by a tag equal to the sticker's index in
 * the list.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.util.Log
import android.view.View
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import androidx.core.view.isVisible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setDraftStickers(
    activity: AddTextActivity1,
    hideViewList: ArrayList<Int>,
    path: Ref.ObjectRef<String>,
) {
    val iterator = activity.stickerList.iterator()
    var currentViewIndex = 0
    while (iterator.hasNext()) {
        val sticker = iterator.next()
        Log.d(
            activity.logTag,
            "setDraft:stickerList --------------<${activity.stickerList.size} +${activity.mDragDropAdapter.itemCount}"
        )
        // A missing view makes the !! below throw. The catch then skips that sticker, so it is
        // neither updated nor listed as hidden.
        val view = activity.binding.editMain.stickerView.findViewWithTag<View>(currentViewIndex) as AutofitLayout?
        try {
            val bindingList = view!!
            if (bindingList.isVisible) {
                sticker.type = bindingList.stickerType
                sticker.text = bindingList.text
                sticker.textColor = bindingList.textColor
                sticker.posX = bindingList.x
                sticker.posY = bindingList.y
                sticker.width = bindingList.layoutParams.width
                sticker.height = bindingList.layoutParams.height

            } else {

                hideViewList.add(currentViewIndex)
            }
        } catch (e: Exception) {
            // Ignore stickers whose view is missing
        }
        currentViewIndex++
    }


    // saveDraftRecord runs only after the loop has updated every sticker.
    withContext(Dispatchers.Main) {
        activity.saveDraftRecord(path)
    }
}
