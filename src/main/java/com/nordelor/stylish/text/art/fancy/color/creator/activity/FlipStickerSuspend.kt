package com.nordelor.stylish.text.art.fancy.color.creator.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sticker.StickerModel

/**
 * Runs the flip step for [stickerInfo] on a background dispatcher, then switches back to the main thread.
 */
suspend fun AddTextActivity1.flipStickerSuspend(
    stickerInfo: StickerModel,
    mFlipHorizontal: Int,
) {
    // applyFlipStep runs on the IO dispatcher, so it must not touch views; the caller resumes only
    // after it finishes.
    withContext(Dispatchers.IO) {
        applyFlipStep(stickerInfo, mFlipHorizontal)
    }
    withContext(Dispatchers.Main) {
        val element = stickerInfo
    }
}
