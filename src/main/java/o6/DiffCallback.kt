/*
 * DiffUtil pairs old and new entries that have equal ids, then uses equals on each pair to decide
 * whether a row must be rebound. The lists are indexed in place, so they must not change during
 * the diff.
 */
package o6

import androidx.recyclerview.widget.DiffUtil
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory

/** Compares two subcategory lists by id, then by content. */
class DiffCallback(private val oldList: List<SubCategory>, private val newList: List<SubCategory>) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
