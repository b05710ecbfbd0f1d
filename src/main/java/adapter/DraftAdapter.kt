/*
 * Reuses MyPhotoAdapter's grid, binding and selection handling for drafts, overriding only the two
 * click hooks. A tap reports the item's image path instead of its position, and a tap on an item
 * with no imgPath reports nothing.
 */
package adapter

import android.app.Activity
import model.MyCreationItem

/** The drafts grid of My creations; a tap reports the draft's preview path, which identifies it in DraftDatabase. */
class DraftAdapter(
    activity: Activity,
    itemList: ArrayList<MyCreationItem>,
    private val clickListener: OnItemClickListener
) : MyPhotoAdapter(activity, itemList, null) {

    interface OnItemClickListener {
        fun onClick(i: String)
        fun onLongClick()
    }

    override fun onItemClick(position: Int) {
        itemList[position].imgPath?.let { clickListener.onClick(it) }
    }

    override fun onItemLongClick() {
        clickListener.onLongClick()
    }
}
