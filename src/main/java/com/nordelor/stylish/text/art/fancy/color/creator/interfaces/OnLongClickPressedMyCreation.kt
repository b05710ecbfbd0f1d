/*
 * Implementers provide one Boolean callback, and nothing else in the interface needs implementing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.interfaces

/** The host of the My creations lists, told when a long press starts or ends selection mode. */
interface OnLongClickPressedMyCreation {
    fun onLongClickPressed(isPressed: Boolean)
}
