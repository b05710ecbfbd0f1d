/*
 * Maps a seek bar to the 3D text's Z rotation and records an undo entry on release. Unlike the X
 * and Y listeners, it does not log progress changes. The release pushes an UndoRedo tagged
 * FOR_3Dz_TEXT with the raw progress and refreshes the undo and redo buttons.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.util.Log
import android.widget.SeekBar
import app.binding.ThreeDActivityBinding

class RotationZSeekListener(
    private val max: Int,
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // This uses the same -70..80 mapping: with max 150, progress 70 gives exactly 0 degrees.
        val rotation = -70 + 150.0f * progress / max
        binding.threeDTextView.setRotation1Z(
            rotation.toInt()
        )
    }

    override fun onStartTrackingTouch(
        seekBar: SeekBar
    ) {}

    override fun onStopTrackingTouch(
        seekBar: SeekBar
    ) {
        val mActionParams = UndoRedo.Operation().apply {
            // The Z progress is kept in the shadowBlur field of the operation.
            shadowBlur = seekBar.getProgress()
        }
        val undoAction = UndoRedo("FOR_3Dz_TEXT", mActionParams)
        activity.undoStack.add(
            undoAction
        )
        Log.d(
            "TAG",
            " onTouchDown2: 38mUndo.size->" + activity.undoStack.size
        )
        activity.updateUndoRedoButtons()
    }

}
