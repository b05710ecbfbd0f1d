/*
 * Shows a list of color swatches, one ImageView filled with a ColorDrawable per entry of
 * colorList, and marks the selected swatch with a selection image and inner padding. Selection is
 * read from the companion's selectedPosition, which every ColorAdapter2 instance shares and which
 * is set outside this class. A tap reports the row's position to ColorClickListener.onColorClick
 * and then redraws every row, so each row checks selectedPosition again. A row found selected also
 * calls onColorSelected with its color while it is being bound.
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

class ColorAdapter2(
    private val context: Context,
    private val colorList: ArrayList<Int>,
    private val listener: ColorClickListener
) : RecyclerView.Adapter<ColorAdapter2.ColorViewHolder>() {

    fun bindColor(holder: ColorViewHolder, position: Int) {
        holder.textImage.setImageDrawable(ColorDrawable(colorList.get(position)))
        // The position is captured when the row is bound, and notifyDataSetChanged after the
        // listener returns makes every row re-read selectedPosition.
        holder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
            listener.onColorClick(
                position
            )
            notifyDataSetChanged()
        })
        // A row counts as selected when its position equals selectedPosition, or when
        // selectedPosition is not -1 and the row's color int equals it; with selectedPosition 2,
        // row 2 is marked, as is any row whose color value is 2.
        if (selectedPosition == position || (selectedPosition != -1 && colorList.get(position) == selectedPosition)) {
            holder.textImage.setPadding(10, 10, 10, 10)
            holder.selectionImage.setVisibility(View.VISIBLE)
            // This runs on every bind of the selected row, so it repeats on each redraw and each
            // time the row scrolls back into view.
            listener.onColorSelected(colorList.get(position))
        } else {
            holder.selectionImage.setVisibility(View.INVISIBLE)
            holder.textImage.setPadding(0, 0, 0, 0)
        }
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.color_list_item, parent, false)
        return ColorViewHolder(view)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        bindColor(holder, position)
    }

    // View Holder class
    class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textImage: ImageView
        val selectionImage: ImageView


        init {
            textImage = itemView.findViewById(ViewIds.txtSingleColorTextImage)
            selectionImage = itemView.findViewById(ViewIds.ViewSelectionSingleImage)
        }
    }

    // Click listener interface
    interface ColorClickListener {
        fun onColorClick(position: Int)
        fun onColorSelected(color: Int)
    }

    companion object {
        /**
         * -1 means no row is selected and turns off the color-value match above.
         */
        var selectedPosition: Int = -1
    }
}
