/*
 * Holds one shared background category id that callers read through getId.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.bgapi

/** The id of the background category chosen on the "all backgrounds" screen. */
object BackgroundSelection {
    private var id = 0
    fun getId() = id
}
