/*
 * A self-reposting runnable: while the move-right button stays pressed, it shifts the selected
 * item's view right by distance every 30 ms.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.os.Handler

class ScrollRightTask(
    private val handler: Handler,
    private val activity: AddTextActivity1,
    private val distance: Float
) : Runnable {
    override fun run() {
        // Removing pending copies first keeps at most one queued.
        handler.removeCallbacks(this)
        if (activity.binding.layoutEditor.btnMoveRight.isPressed) {
            if (activity.selectedItem != null) {
                val view = activity.findSelectedView()
                if (view != null) {
                    view.x += distance
                    view.invalidate()
                }
            }
            // Reposting happens only while pressed, so releasing the button ends the loop.
            handler.postDelayed(this, 30L)
        }
    }
}
