/*
 * Shows subcategories as RecyclerView rows, each with its name and a Glide-loaded icon, and
 * reports taps to the caller. onCreateViewHolder inflates a more_list row, and
 * SubCategoryViewHolder looks up its views once per row. onBindViewHolder then fills those views
 * and hides both lock icons on every bind. A tap passes the row's position and its SubCategory
 * object to the OnSubCategoryClickListener given at construction, and that listener decides what
 * happens next.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.bgapi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory

class SubCategoryAdapter(
    private val mContext: Context,
    private val imageItems: List<SubCategory>,
    private val onItemClickBG: OnSubCategoryClickListener
) : RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder>() {

    /**
     * The tapped position arrives together with the matching SubCategory, so the caller need not
     * keep its own copy of the list to look the item up.
     */
    interface OnSubCategoryClickListener {
        fun onSubCategoryClick(position: Int, subCategory: SubCategory)
    }

    companion object {
        var selectedType = "Background"
        private var frameLabel = "Frame"
        private var backgroundLabel = "Background"
    }

    class SubCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val background: ImageView = itemView.findViewById(ViewIds.imgBackground)
        val selectionView = itemView.findViewById<ConstraintLayout>(ViewIds.ViewSelectionSingleImage)
        val categoryText = itemView.findViewById<TextView>(ViewIds.category_text)
        val lock: ImageView = itemView.findViewById(ViewIds.imgLock)
        val lockPremium: ImageView = itemView.findViewById(ViewIds.imgLockPremium)
        val click: ImageView = itemView.findViewById(ViewIds.imgClick)
        val loadedData: TextView = itemView.findViewById(ViewIds.isLoadedData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(LayoutIds.more_list, parent, false)
        return SubCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        // Returning true consumes the long press, so it does nothing and a click is not also
        // fired.
        holder.background.setOnLongClickListener { true }
        // Visibility is reset on every bind because holders are recycled, and nothing in this
        // adapter shows the lock icons again.
        holder.background.visibility = View.VISIBLE
        holder.lockPremium.visibility = View.GONE
        holder.lock.visibility = View.GONE
        holder.categoryText.text = imageItems[position].name
        Glide.with(mContext)
            .load(imageItems[position].icon)
            .into(holder.background)

        holder.background.setOnClickListener {
            onItemClickBG.onSubCategoryClick(position, imageItems[position])
        }
    }

    override fun getItemCount(): Int {
        return imageItems.size
    }
}
