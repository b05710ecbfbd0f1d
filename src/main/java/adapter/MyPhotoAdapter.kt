/*
 * Binds the list of creations to a grid, one ImageView per item loaded by Glide, and tracks a
 * selection mode shared by all rows. Clicks and long presses go through the protected hooks
 * onItemClick and onItemLongClick, which by default forward to the optional listener, so a
 * subclass such as DraftAdapter changes what is reported without touching binding or selection.
 * Selection is kept in each item's isSelected flag, not in the adapter.
 */
package adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordelor.stylish.text.art.fancy.color.creator.R
import model.MyCreationItem

/**
 * Grid of saved creations. A long press starts selection mode and selects the item; in selection
 * mode a tap toggles the item, otherwise it is reported to the listener by position.
 */
open class MyPhotoAdapter(
    private val activity: Activity,
    val itemList: ArrayList<MyCreationItem>,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<MyPhotoAdapter.Holder>() {

    interface OnItemClickListener {
        fun onClick(i: Int)
        fun onLongClick()
    }

    private var selectionMode = false

    val items: ArrayList<MyCreationItem> get() = itemList

    /**
     * Header items never count, even if their flag is set.
     */
    val selectedList: List<MyCreationItem> get() = itemList.filter { it.isSelected && !it.isHeader }

    fun isSelectionMode() = selectionMode

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        // Leaving selection mode clears every flag, so the next long press starts a fresh
        // selection.
        if (!enabled) itemList.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    /**
     * Type 1 for headers and 2 otherwise; onCreateViewHolder inflates the same layout for both.
     */
    override fun getItemViewType(position: Int) = if (itemList[position].isHeader) 1 else 2

    override fun getItemCount() = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_creation, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = itemList[position]
        Glide.with(activity).load(item.imgPath).into(holder.image)
        holder.check.visibility = if (selectionMode && item.isSelected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            if (selectionMode) {
                item.isSelected = !item.isSelected
                // The position is read at click time, because the row may have moved since it was
                // bound.
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                onItemClick(holder.bindingAdapterPosition)
            }
        }
        holder.itemView.setOnLongClickListener {
            // Turns selection mode on directly, without the full refresh setSelectionMode does, so
            // only this row is redrawn; returning true keeps a click from following the long
            // press.
            selectionMode = true
            item.isSelected = true
            notifyItemChanged(holder.bindingAdapterPosition)
            onItemLongClick()
            true
        }
    }

    protected open fun onItemClick(position: Int) {
        listener?.onClick(position)
    }

    protected open fun onItemLongClick() {
        listener?.onLongClick()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imgCreation)
        val check: ImageView = view.findViewById(R.id.imgCreationCheck)
    }
}
