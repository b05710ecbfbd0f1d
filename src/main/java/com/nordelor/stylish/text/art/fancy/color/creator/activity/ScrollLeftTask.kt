/*
 * A self-reposting runnable: while the move-left button stays pressed, it shifts the selected
 * item's view left by distance every 30 ms.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.os.Handler

class ScrollLeftTask(
    private val handler: Handler,
    private val activity: AddTextActivity1,
    private val distance: Float
) : Runnable {
    override fun run() {
        // Removing pending copies first keeps at most one queued.
        handler.removeCallbacks(this)
        if (activity.binding.layoutEditor.btnMoveLeft.isPressed) {
            if (activity.selectedItem != null) {
                val view = activity.findSelectedView()
                if (view != null) {
                    view.x -= distance
                    view.invalidate()
                }
            }
            // Reposting happens only while pressed, so releasing the button ends the loop.
            handler.postDelayed(this, 30L)
        }
    }
}
