/*
 * Keeps the full ArrayList<StickerModel> type so Gson can deserialise generic lists.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.google.gson.reflect.TypeToken
import sticker.StickerModel

class ManageModeTypeToken : TypeToken<ArrayList<StickerModel>>()
