/*
 * Routes the long-press callback to onSelectionModeChanged with the flag unchanged, so
 * implementers only need to override onSelectionModeChanged.
 */
package listener

import com.nordelor.stylish.text.art.fancy.color.creator.interfaces.OnLongClickPressedMyCreation

/** A host that shows or hides the delete controls when the creation lists enter or leave selection mode. */
interface SelectionModeListener : OnLongClickPressedMyCreation {
    fun onSelectionModeChanged(isSelectionMode: Boolean)

    override fun onLongClickPressed(isPressed: Boolean) = onSelectionModeChanged(isPressed)
}
