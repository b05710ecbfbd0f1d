/*
 * Glide target for the editor's frame image. A loaded drawable is shown in the frame view. Unless
 * the load restores a saved state, it also records a CHANGE_FRAME undo step from the previous
 * frame path to the new one. A failed load clears the view, and for an empty path outside a saved
 * state it records CHANGE_FRAME_NONE instead. It reads and writes the activity's undo list, its
 * current and saved frame paths, and the shared Constants.isResetFrame flag.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import undo.UndoStep

class FrameImageTarget(
    private val text: String,
    private val isSaved: Boolean,
    private val activity: AddTextActivity1
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.binding.layoutEditor.imgFrame.setImageDrawable(resource)
        if (!isSaved) {
            val constants = Constants
            // The reset flag is turned back off here, so it affects only one unsaved frame load.
            if (constants.isResetFrame) {
                val undoStep = UndoStep.UndoStepBuilder()
                undoStep.setPreviousFrame(activity.currentFramePath)
                undoStep.setFrame("")
                constants.isResetFrame = false
            }
            val undoStep = UndoStep.UndoStepBuilder()
            try {
                // The previous frame falls back from the current path to the saved path to empty;
                // with current "" and saved "a.png", the step records "a.png".
                if (activity.currentFramePath != "") {
                    undoStep.setPreviousFrame(activity.currentFramePath)
                } else if (activity.savedFramePath != "") {
                    undoStep.setPreviousFrame(activity.savedFramePath)
                } else {
                    undoStep.setPreviousFrame("")
                }
            } catch (e: Exception) {
            }
            undoStep.setFrame(text)
            val undoStepAdd = UndoStep("CHANGE_FRAME", 0, undoStep)
            activity.mUndo.add(undoStepAdd)
            Log.d(
                activity.TAG,
                " onTouchDown2: 53mUndo.size->" + activity.mUndo.size + "--" + activity.mUndo
            )
            activity.refreshUndoRedo()
            // A size of 1 means this step is the only entry, so a CHANGE_FRAME_NONE step with an
            // empty frame is appended after it, giving size 2.
            if (activity.mUndo.size == 1) {
                val undoStep2 = UndoStep.UndoStepBuilder()
                undoStep2.setFrame("")
                val undoStepAdd2 = UndoStep("CHANGE_FRAME_NONE", 0, undoStep2)
                activity.mUndo.add(undoStepAdd2)
                Log.d(
                    activity.TAG,
                    " onTouchDown2: 54mUndo.size->" + activity.mUndo.size
                )
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        try {
            if (text == "" && !isSaved) {
                val undoStep2 = UndoStep.UndoStepBuilder()
                undoStep2.setFrame("")
                val undoStepAdd2 = UndoStep("CHANGE_FRAME_NONE", 0, undoStep2)
                activity.mUndo.add(undoStepAdd2)
                Log.d(
                    activity.TAG,
                    " onTouchDown2: 51mUndo.size->" + activity.mUndo.size
                )
            }
            // Resource id 0 clears the frame view, whatever the branch above did.
            activity.binding.layoutEditor.imgFrame.setImageResource(0)
        } catch (e: Exception) {
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
