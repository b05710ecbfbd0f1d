/*
 * Captures the generic type ArrayList<ItemEntry>? so Gson can deserialize that list.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.google.gson.reflect.TypeToken
import model.ItemEntry

class ItemEntryListTypeToken : TypeToken<ArrayList<ItemEntry>?>()
