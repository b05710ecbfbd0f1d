/*
 * A single-method interface, so Kotlin callers can pass a lambda.
 */
package drag

import androidx.recyclerview.widget.RecyclerView

/** Told when a row's drag handle is pressed, so the ItemTouchHelper can start dragging that row. */
fun interface DragStartListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
