/*
 * Applies colors from a color picker to the selected sticker of AddTextActivity1. The index given
 * at construction is compared with the activity's glow, border color, border size and image color
 * indices to pick the action. Glow and image tint changes push undo steps onto mUndo and redraw
 * the sticker. Border color and size go to activity setters. Each branch reads
 * mSelectedStickerIndex with !!, so a sticker must be selected before a color arrives.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.util.Log
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.SingleColorAdapter
import listener.ColorChangeListener
import undo.UndoStep

class UndoColorListener(index: Int, private var activity: AddTextActivity1) : ColorChangeListener {
    var index1 = index
    override fun onColorPicked(color: Int) {

    }

    override fun onColorChanged(positon: Int, color: Int) {
        if (index1 == activity.glowColorIndex) {
            activity.mStickerList[activity.mSelectedStickerIndex!!].isBorderApply = true
            // The first glow change on a sticker also pushes a step with color -1, then clears
            // isFirstTimeGlow, so two glow changes give three undo steps: -1, first color, second
            // color.
            if (activity.mStickerList[activity.mSelectedStickerIndex!!].isFirstTimeGlow) {
                // first change: record an undo step with color -1
                val builder = UndoStep.UndoStepBuilder()
                builder.setGlowColor(-1)
                val undoStep = UndoStep("CHANGE_GLOW_COLOR", activity.mSelectedStickerIndex!!, builder)
                activity.mUndo.add(undoStep)
                Log.d(
                    activity.TAG,
                    " onTouchDown2: 14mUndo.size->" + activity.mUndo.size
                )
                activity.manageUndoRedoButtons()
                activity.mStickerList[activity.mSelectedStickerIndex!!].isFirstTimeGlow = false

            }
            val builder = UndoStep.UndoStepBuilder()
            builder.setGlowColor(color)
            val undoStep = UndoStep("CHANGE_GLOW_COLOR", activity.mSelectedStickerIndex!!, builder)
            activity.mUndo.add(undoStep)
            Log.d(
                activity.TAG,
                " onTouchDown2: 15mUndo.size->" + activity.mUndo.size
            )
            activity.manageUndoRedoButtons()
            activity.refreshSticker(false)

        } else if (index1 == activity.borderColorIndex) {
            activity.setStickerBorderColor(color)

        } else if (index1 == activity.borderSizeIndex) {
            // In this branch the picked value is used as the border size, together with the
            // sticker's stored width.
            activity.setStickerBorderSize(color, activity.mStickerList[activity.mSelectedStickerIndex!!].storeWidth)
        } else if (index1 == activity.imageColorIndex) {
            // Works like the glow branch: the first tint change on a sticker also pushes a -1
            // step, then clears isFirstTimeApplyTint.
            if (activity.mStickerList[activity.mSelectedStickerIndex!!].isFirstTimeApplyTint) {
                // first change: record an undo step with color -1
                val builder = UndoStep.UndoStepBuilder()
                builder.setImageColor(-1)
                val undoStep = UndoStep("CHANGE_Color_Image", activity.mSelectedStickerIndex!!, builder)
                activity.mUndo.add(undoStep)
                Log.d(
                    activity.TAG,
                    " onTouchDown2: 16mUndo.size->" + activity.mUndo.size
                )
                activity.manageUndoRedoButtons()
                activity.mStickerList[activity.mSelectedStickerIndex!!].isFirstTimeApplyTint = false

            }
            val builder = UndoStep.UndoStepBuilder()
            builder.setImageColor(color)
            val undoStep = UndoStep("CHANGE_Color_Image", activity.mSelectedStickerIndex!!, builder)
            activity.mUndo.add(undoStep)
            Log.d(
                activity.TAG,
                " onTouchDown2: 17mUndo.size->" + activity.mUndo.size
            )
            activity.manageUndoRedoButtons()
            activity.refreshSticker(false)
            // selectedPosition is accessed through the SingleColorAdapter class, so it is shared
            // by all instances. Setting it to -1 and notifying the activity's adapter redraws the
            // list with no selected position.
            SingleColorAdapter.selectedPosition = -1
            activity.adapterSingleColor?.notifyDataSetChanged()
            activity.click_pos = color
        }
    }
}
