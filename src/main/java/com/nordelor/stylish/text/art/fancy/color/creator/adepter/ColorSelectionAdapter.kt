/*
 * Variant of the color swatch list whose selection check accepts either a row index or a color
 * value, and which reports the matched color back while binding. A tap sends the index to
 * onColorClick and redraws all rows. On rebind, any row matching the shared companion
 * selectedPosition gets padding and a visible indicator, and its color is passed to
 * onColorSelected.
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

class ColorSelectionAdapter(
    var context: Context,
    private var colorList: ArrayList<Int>,
    private var listener: ColorSelectionListener
) :
    RecyclerView.Adapter<ColorSelectionAdapter.ColorViewHolder>() {
    companion object {
        /**
         * Shared by every instance; onBindViewHolder matches it against both the row index and the
         * row's color int.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(LayoutIds.color_list_item, parent, false)

        return ColorViewHolder(view)
    }

    private fun onItemClick(position: Int, view: View) {
        listener.onColorClick(position)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.colorImage.setImageDrawable(ColorDrawable(colorList[position]))

        holder.itemView.setOnClickListener {
            onItemClick(position, it)
        }

        when {
            // If the stored value equals one row's index and also another row's color, both rows
            // show as selected.
            selectedPosition == position || colorList[position] == selectedPosition -> {
                holder.colorImage.setPadding(10, 10, 10, 10)
                holder.selectionIndicator.visibility = View.VISIBLE
                // Runs on every bind of a matching row, so each notifyDataSetChanged or scroll
                // back into view reports the same color again.
                listener.onColorSelected(colorList[position])
            }

            else -> {
                holder.selectionIndicator.visibility = View.INVISIBLE
                holder.colorImage.setPadding(0, 0, 0, 0)
            }
        }
    }

    interface ColorSelectionListener {
        fun onColorClick(position: Int)

        fun onColorSelected(color: Int)
    }
}
