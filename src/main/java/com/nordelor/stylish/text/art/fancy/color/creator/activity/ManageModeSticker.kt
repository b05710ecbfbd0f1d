/*
 * Passes the sticker to setManageMode, using the map model when its type is "IMAGE" and
 * stickerModel otherwise, always with stickerModel's type and main text.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import sticker.StickerModel

suspend fun AddTextActivity1.manageModeSticker(
    map: StickerModel,
    stickerModel: StickerModel,
    selectedStickerIndex: Int
) = if ((map.type == "IMAGE")) {
    setManageMode(
        stickerModel.type!!,
        stickerModel.mainText,
        map,
        selectedStickerIndex
    )
} else {
    setManageMode(
        stickerModel.type!!,
        stickerModel.mainText,
        stickerModel,
        selectedStickerIndex
    )
}
