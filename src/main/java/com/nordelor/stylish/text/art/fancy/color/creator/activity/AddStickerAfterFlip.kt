/*
 * Adds a new sticker view, built from a flipped sticker's model, to the editing canvas and
 * registers it everywhere the editor tracks stickers. addStickerAfterFlip queues addStickerToView
 * on the main looper from an IO context, then refreshes the layer row at the given position on the
 * main dispatcher. addStickerToView creates the view and appends a field-by-field copy of the
 * model to stickerList. It then pushes an undo step for the new index, selects the view through
 * the shared stickerListener and switches the bottom panels to image editing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import undo.UndoStep
import sticker.StickerModel

// Adds a copy of the flipped sticker to the canvas, then refreshes its row in the layer list.
internal suspend fun AddTextActivity1.addStickerAfterFlip(
    stickerInfo: Ref.ObjectRef<StickerModel?>,
    position: Int,
    selected: Int,
) {
    withContext(Dispatchers.IO) {
        // The post only queues the work, so the IO block returns at once without waiting for the
        // view to be added.
        Handler(Looper.getMainLooper()).post {
            addStickerToView(stickerInfo, selected)
        }
    }
    withContext(Dispatchers.Main) {
        // This let is not null-safe, so the row is refreshed even when element is null.
        stickerInfo.element.let { mDragDropAdapter.notifyItemChanged(position) }
    }
}

/**
 * Requires element and its text, lastAction and lastFlipAction to be non-null, since each !!
 * throws otherwise; selected must be a valid index into stickerList.
 */
private fun AddTextActivity1.addStickerToView(
    stickerInfo: Ref.ObjectRef<StickerModel?>,
    selected: Int,
) {
    val stickerView = AutofitLayout(this.context, "IMAGE")

    stickerView.setImageInfo(stickerInfo.element, true)
    stickerView.addImage(stickerInfo.element!!, stickerInfo.element!!.text)

    binding.editMain.stickerContainer.clipToOutline = true
    // The size is read before the append below, so the tag equals the index the copy will take:
    // with 3 stickers the tag is 3 and the new model lands at index 3.
    stickerView.tag = stickerList.size
    binding.editMain.stickerContainer.addView(stickerView)

    // Uses the type of the sticker at selected, not of stickerInfo; if that type is null the view
    // is not added to the layer adapter.
    stickerList[selected].type?.let {
        mDragDropAdapter.addSticker(
            stickerView,
            it
        )
    }

    stickerView.enableTouch(true)
    stickerView.setBorderVisibility(true)
    // A new StickerModel is built from the fields, so the list entry is a separate object from
    // stickerInfo.element.
    stickerList.add(
        StickerModel(
            type = stickerInfo.element!!.type,
            text = stickerInfo.element!!.text,
            height = stickerInfo.element!!.height,
            width = stickerInfo.element!!.width,
            rotateX = stickerInfo.element!!.rotateX,
            rotateY = stickerInfo.element!!.rotateY,
            stickerRotateX = stickerInfo.element!!.stickerRotateX,
            stickerRotateY = stickerInfo.element!!.stickerRotateY,
            blur = stickerInfo.element!!.blur,
            isFlippedHorizontal = stickerInfo.element!!.isFlippedHorizontal,
            isFlippedVertical = stickerInfo.element!!.isFlippedVertical,
            tintColor = stickerInfo.element!!.tintColor,
            opacity = stickerInfo.element!!.opacity,
            textDefaultColor = stickerInfo.element!!.textDefaultColor,
            lastAction = stickerInfo.element?.lastAction!!,
            lastFlipAction = stickerInfo.element?.lastFlipAction!!,
            mColorPos = stickerInfo.element!!.mColorPos,
            posX = stickerInfo.element!!.posX,
            posY = stickerInfo.element!!.posY,
            minHeight = stickerInfo.element!!.minHeight,
            minWidth = stickerInfo.element!!.minWidth,
            maxWidth = stickerInfo.element!!.maxWidth,
        )
    )
    stickerView.setStickerListener(stickerListener)

    // stickerList.size - 1 is the index just appended, which matches the view tag set above.
    mUndo.add(
        UndoStep(
            "MANAGE_STICKER",
            stickerList.size.minus(other = 1),
            UndoStep.UndoStepBuilder()
        )
    )
    Log.d(TAG, " onTouchDown2: 12mUndo.size->${mUndo.size}")
    refreshUndoRedo()
    textEditMode = false

    binding.editMain.stickerContainer.invalidate()
    binding.editMain.stickerContainer.performClick()
    // Runs after the append, so it writes to the new copy rather than to the sticker at selected.
    stickerList[stickerList.size.minus(other = 1)].mainText = stickerInfo.element?.text!!

    (currentStickerLayout)?.setBorderVisibility(true)
    // Selects the new view through the shared listener, the same path a tap on it takes.
    stickerListener.onSingleTap(stickerView)

    stickerView.setBorderVisibility(true)
    binding.editMain.llShowTextFun.goneView()
    binding.editMain.textFunction.goneView()
    binding.editMain.imageInclude!!.showImageFunLayout.goneView()
    binding.editMain.viewShadow.goneView()
    binding.editMain.bottomLayout!!.showView()
    // The image panel was hidden with the others just above; showing it again here leaves it
    // visible.
    binding.editMain.imageInclude!!.showImageFunLayout.showView()
    setupStickerEditing(autofitLayout = stickerView, stickerInfo.element)
}
