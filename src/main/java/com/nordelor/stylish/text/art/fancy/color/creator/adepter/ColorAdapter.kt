/*
 * Shows one swatch per color int in colorList, each drawn as a ColorDrawable in an inflated
 * color_list_item row. A tap hands the row index to ColorClickListener and then redraws every row.
 * Whether a row's selection indicator shows depends on the companion selectedPosition, which is
 * read here but never written, so the caller must set it before rows are rebound.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds

class ColorAdapter(
    var context: Context,
    private var colorList: ArrayList<Int>,
    private var listener: ColorClickListener
) :
    RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
    companion object {
        /**
         * Compared against color values, not indices: with colorList [RED, BLUE] and
         * selectedPosition set to the BLUE int, only row 1 shows the indicator.
         */
        var selectedPosition = -1
    }

    class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorImage = view.findViewById<ImageView>(ViewIds.txtSingleColorTextImage)
        val selectionIndicator = view.findViewById<ImageView>(ViewIds.ViewSelectionSingleImage)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(LayoutIds.color_list_item, parent, false)
        return ColorViewHolder(view)
    }

    private fun onItemClick(position: Int, view: View) {
        listener.onColorSelected(position)
        // Rebinding all rows lets the indicator follow whatever selectedPosition the listener set;
        // without it, stale indicators stay visible.
        notifyDataSetChanged()
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.colorImage.setImageDrawable(ColorDrawable(colorList[position]))

        holder.itemView.setOnClickListener {
            onItemClick(position, it)
        }
        if (selectedPosition != colorList[position]) {
            holder.selectionIndicator.visibility = View.INVISIBLE
        } else {
            holder.selectionIndicator.visibility = View.VISIBLE
        }
    }

    fun interface ColorClickListener {
        fun onColorSelected(position: Int)
    }
}
