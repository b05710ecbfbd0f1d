/*
 * Lets a RecyclerView backed by AnimationDragAdapter be reordered by vertical drag only. Swipe and
 * long-press drag are turned off, so a drag begins only when ItemTouchHelper.startDrag is called.
 * During a drag, each hop over another row is passed to the adapter's onRowMoved. The adapter
 * hears onRowSelected when a drag starts and onRowClear when it ends, both only for
 * StickerViewHolder rows.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.nordelor.stylish.text.art.fancy.color.creator.adepter.AnimationDragAdapter

class AnimationDragCallback(private val adapter: AnimationDragAdapter) :
    ItemTouchHelper.Callback() {
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) // Allow drag in up and down directions only
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Returning true confirms the swap, so the helper keeps tracking the row at its new slot;
        // dragging row 2 past row 3 calls onRowMoved(2, 3).
        adapter.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // swiping off the list is disabled
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is AnimationDragAdapter.StickerViewHolder) {
            adapter.onRowClear(viewHolder)
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder is AnimationDragAdapter.StickerViewHolder) {
                adapter.onRowSelected(viewHolder)

            }
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
}
