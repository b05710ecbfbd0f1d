/*
 * Handles a tap in the shadow colour list for the selected sticker. It applies the colour to the
 * layout and the sticker model, records an undo step, and clears glow and the activity's shadow
 * flag before applying the colour. activity.selectedPosition and selectedLayout() must be
 * non-null, or the !! calls throw.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.util.Log
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorAdapter
import undo.UndoStep

class ShadowColorSelectListener(
    private val colorList: ArrayList<Int>,
    private val activity: AddTextActivity1
) : ColorAdapter.ColorClickListener {
    override fun onColorSelected(position: Int) {

        // The shared selectedPosition holds the colour value, not the list index.
        ColorAdapter.selectedPosition = colorList[position]
        activity.stickerList[activity.selectedPosition!!].isBorderApply = true
        val colorSticker = UndoStep.UndoStepBuilder()
        colorSticker.setColor(colorList[position])
        activity.selectedLayout()!!.textShadowColor = colorList[position]
        // The colour value is stored in shadowColorPos; the undo step is tagged "SHADOW_OPACITY",
        // which undo reads as a shadow colour step.
        activity.stickerList[activity.selectedPosition!!].shadowColorPos = colorList[position]
        val undoStep = UndoStep("SHADOW_OPACITY", activity.selectedPosition!!, colorSticker)
        activity.shadowUndoSteps.add(undoStep)
        Log.d(activity.logTag, " onTouchDown2: shadowColorAdapter->${activity.shadowUndoSteps.size}")

        activity.refreshShadow()
        activity.isShadowEnabled = false

        activity.stickerList[activity.selectedPosition!!].isGlow = false

        activity.applyShadowColor(colorList[position])

    }
}
