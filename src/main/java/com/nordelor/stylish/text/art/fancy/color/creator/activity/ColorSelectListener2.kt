/*
 * Handles a tap on a glow-colour swatch for the sticker at activity.selectedPosition. It marks the
 * swatch in the adapter and flags the sticker's border. It pushes undo steps and refreshes the
 * undo buttons, turns off glow tint and the shadow flag, and then applies the colour.
 * selectedPosition must be non-null, or each !! throws, and colorList must hold Ints, or the casts
 * throw.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.graphics.Color
import android.util.Log
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorSwatchAdapter
import undo.UndoStep

/**
 * Each tap records a glow-colour undo step, and on the first glow of the sticker it also records
 * Color.WHITE (-1) first, which undo reads as the starting state: no glow.
 */
internal class ColorSelectListener2(private val colorList: java.util.ArrayList<*>, private val activity: AddTextActivity1) : ColorSwatchAdapter.OnColorSwatchClickListener {
    override fun onColorClick(position: Int) {
        // The colour value itself is passed to setSelectedPosition, not the list index.
        ColorSwatchAdapter.setSelectedPosition(colorList[position] as Int)
        activity.stickers[activity.selectedPosition!!].isBorderApply = true
        if (activity.stickers[activity.selectedPosition !!].isFirstTimeGlow) {

            val oldState1 = UndoStep.UndoStepBuilder().apply {
                setGlowColor(Color.WHITE)
            }

            val oldStep1 = UndoStep("CHANGE_GLOW_COLOR", activity.selectedPosition!!, oldState1)
            activity.undoSteps.add(oldStep1)
            Log.d(
                activity.logTag, " onTouchDown2: 21mUndo.size->" + activity.undoSteps.size
            )
            activity.updateUndoButtons()
            // Clearing the flag after the white baseline means later taps on this sticker push
            // only one step each.
            activity.stickers[activity.selectedPosition !!].isFirstTimeGlow = false
        }
        val oldState = UndoStep.UndoStepBuilder().apply {
            setGlowColor(colorList[position] as Int)
        }

        // For a first glow, two steps are pushed in a row (white, then the tapped colour), so
        // undo.size grows by two.
        val oldStep = UndoStep("CHANGE_GLOW_COLOR", activity.selectedPosition!!, oldState)
        activity.undoSteps.add(oldStep)
        Log.d(activity.logTag, " onTouchDown2: 22mUndo.size->" + activity.undoSteps.size)
        activity.updateUndoButtons()
        activity.setGlowTintEnabled(false)
        // The shadow flag is cleared before the glow colour is applied.
        activity.stickers[activity.selectedPosition !!].isShadow = false
        activity.applyGlowColor(colorList[position] as Int)
    }
}
