/*
 * Maps a seek bar to the 3D text's X rotation and records an undo entry on release. Each change
 * turns the progress into an angle, applies it and logs the progress. The release pushes an
 * UndoRedo tagged FOR_3Dx_TEXT holding the raw progress and refreshes the undo and redo buttons.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.util.Log
import android.widget.SeekBar
import app.binding.ThreeDActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger

class RotationXSeekListener(
    private val max: Int,
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Maps 0..max linearly onto -70..80 degrees. With max 100, progress 0 gives -70, 50 gives
        // 5 and 100 gives 80; toInt truncates toward zero, so 33 gives -20.5 and then -20.
        val rotation = -70 + 150.0f * progress / max
        binding.threeDTextView.setRotation1X(
            rotation.toInt()
        )
        val tag = "zenoo"
        val message = "---seekBarBX->$progress"
        AdLogger.log(
            tag = tag,
            msg = message
        )
    }

    override fun onStartTrackingTouch(
        seekBar: SeekBar
    ) {}

    override fun onStopTrackingTouch(
        seekBar: SeekBar
    ) {
        val mActionParams = UndoRedo.Operation().apply {
            // The progress is stored, not the angle, and it goes in the shadowOffsetX field.
            shadowOffsetX = seekBar.getProgress()
        }
        val undoAction = UndoRedo("FOR_3Dx_TEXT", mActionParams)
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
