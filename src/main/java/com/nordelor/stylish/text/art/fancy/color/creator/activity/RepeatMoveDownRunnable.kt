/*
 * While the move-down button stays pressed, the selected view moves down by offset every 30 ms,
 * but only if a sticker index is set. Removing pending posts first keeps one repeat queued, and
 * releasing the button ends the loop.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.os.Handler

class RepeatMoveDownRunnable(
    private val handler: Handler,
    private val activity: AddTextActivity1,
    private val offset: Float
) : Runnable {
    override fun run() {
        handler.removeCallbacks(this)
        if (activity.binding.content.btnMoveDown.isPressed) {
            if (AddTextActivity1.getStickerIndex(activity) != null) {
                activity.selectedView?.let { imageView ->
                    imageView.y = imageView.y + offset
                    imageView.invalidate()
                }
            }
            handler.postDelayed(this, 30)
        }
    }
}
