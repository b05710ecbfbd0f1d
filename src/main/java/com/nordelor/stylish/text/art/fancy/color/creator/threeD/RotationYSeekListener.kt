/*
 * Maps a seek bar to the 3D text's Y rotation and records an undo entry on release. Each change
 * turns the progress into an angle, applies it and logs the progress. The release pushes an
 * UndoRedo tagged FOR_3Dy_TEXT holding the raw progress and refreshes the undo and redo buttons.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.util.Log
import android.widget.SeekBar
import app.binding.ThreeDActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger

class RotationYSeekListener(
    private val max: Int,
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // This uses the same -70..80 degree mapping as the X listener. With max 100, progress 75
        // gives -70 + 112.5 = 42.5, which toInt truncates to 42.
        val rotation = -70 + 150.0f * progress / max
        binding.threeDTextView.setRotation1Y(
            rotation.toInt()
        )
        val tag = "zenoo"
        val message = "---seekBarBY->$progress"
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
            // The raw progress, not the angle, is kept in shadowOffsetY, so replaying it must
            // apply the same mapping.
            shadowOffsetY = seekBar.getProgress()
        }
        val undoAction = UndoRedo("FOR_3Dy_TEXT", mActionParams)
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
