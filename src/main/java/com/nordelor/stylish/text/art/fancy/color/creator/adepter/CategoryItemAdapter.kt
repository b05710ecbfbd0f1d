/*
 * Shows subcategories in a RecyclerView, each row with a title, a nested logo list and a show-all
 * group, and puts an ad row at position 2 when the user is not ad-free. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all treat that one slot alike and map
 * adapter positions back to indexes in items. updateItems replaces the list and rebinds every row.
 * Logo and show-all clicks go out through CategoryClickListener with the subcategory and the row's
 * absolute adapter position.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory

import h6.AdHelper

import com.nordelor.stylish.text.art.fancy.color.creator.utils.AppPreferences

import p6.DBHelper

class CategoryItemAdapter(
    private val activity: Activity,
    private val dbHelper: DBHelper,
    val callback: CategoryClickListener<SubCategory>
) : RecyclerView.Adapter<CategoryItemAdapter.CategoryViewHolder>() {

    /**
     * Holds only the subcategories; the ad row has no entry here, so adapter positions and list
     * indexes differ by one past the ad slot.
     */
    private val items = ArrayList<SubCategory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The row at position 2 holds an ad unless ads are disabled
        if (viewType == 2 && !AppPreferences(activity).isAdFree()) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ads_in_rcv, parent, false)
            return CategoryViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.single_home_item, parent, false)
            return CategoryViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        if (position == 2 && !AppPreferences(activity).isAdFree()) {
            AdHelper.loadAd("", activity, false, holder.itemView.findViewById<FrameLayout>(R.id.fl_adplaceholder)) {  }
        } else {
            // Rows after the ad row are shifted by one, so items[2] shows at position 3.
            val item = items[if (position > 2 && !AppPreferences(activity).isAdFree()) position - 1 else position]
            holder.bind(item)
        }
    }

    fun updateItems(newItems: ArrayList<SubCategory>) {
        items.clear()
        items.addAll(newItems)
        // A diff of the subcategories would miss the ad row among them, so every row is bound again.
        notifyDataSetChanged()
    }

    /**
     * For example, 5 subcategories with ads shown give 6 rows, position 4 binding items[3]; 2
     * subcategories give 2 rows and no ad.
     */
    override fun getItemCount(): Int {
        // The ad row at position 2 is added to the subcategories when it stands between them.
        return items.size + if (items.size > 2 && !AppPreferences(activity).isAdFree()) 1 else 0
    }

    /**
     * Position 2 gets type 2 even when ad-free; onCreateViewHolder then uses the normal row
     * layout, and other rows get RecyclerView's default type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 2) 2 else super.getItemViewType(position)
    }

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SubCategory) {

            itemView.findViewById<TextView>(R.id.mTVSubcategory).text = item.name


            // When the subcategory has no logo list the let yields null, which clears any adapter
            // left on a recycled row.
            itemView.findViewById<RecyclerView>(R.id.mRVChildItem).adapter =

                item.logo?.let {
                    LogoAdapter2(
                        it,
                        dbHelper,
                        object : LogoAdapter2.OnLogoClickListener {
                            override fun onItemClick(fonts: Any, flag: Int) {
                                // The cast lets null through as a null logo and text; a non-null
                                // object that is not a Logo would throw here.
                                val item1 = fonts as Logo?
                                Log.d(
                                    "CategoryItemAdapter",
                                    "onItemClick: adapter position - \$" + item.name + " \n " + item
                                )
                                // absoluteAdapterPosition counts the ad row, so past position 2 it
                                // is one more than the index in items.
                                callback.onLogoClick(
                                    item,
                                    item1,
                                    absoluteAdapterPosition,
                                    item1?.text
                                )
                            }
                        }
                    )

                }


            // The listener is set again on every bind so it reports the subcategory now bound, not
            // one from before recycling.
            itemView.findViewById<Group>(R.id.mGPShowAll).setOnClickListener {
                Log.d(
                    "CategoryItemAdapter",
                    "onItemClick: adapter position - \$" + item.name + " \n " + item
                )
                callback.onItemClick(item, absoluteAdapterPosition)
            }
        }
    }

    interface CategoryClickListener<T> {
        fun onItemClick(item: T, position: Int)
        fun onLogoClick(subCategory: SubCategory, logo: Logo?, position: Int, text: String?)
    }
}
