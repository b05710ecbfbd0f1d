/*
 * Drives the 3D text depth from a seek bar and records one undo entry when the user lets go. Each
 * progress change sets the depth at once and logs it. Only the release pushes an UndoRedo entry
 * holding the final progress, then asks the activity to refresh its undo and redo buttons.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.util.Log
import android.widget.SeekBar
import app.binding.ThreeDActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger

class DepthSeekListener(
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Depth is offset by 30, so progress 0 gives depth 30 and progress 20 gives depth 50.
        binding.threeDTextView.setDepth(
            (progress + 30).toFloat()
        )
        val tag = "zenoo"
        val message = "---setDepth->$progress"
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
            // The raw progress is stored in scale, not the offset depth, so whatever replays this
            // entry must add the 30 again.
            scale = seekBar.getProgress().toFloat()
        }
        val undoAction = UndoRedo("FOR_3DDepth_TEXT", mActionParams)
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
