/*
 * Shows a list of color swatches from colorList and puts a selection marker on the chosen one,
 * using the same item layout as ColorAdapter2 but without padding changes or a selected-color
 * callback. The companion's selectedPosition is shared by every SingleColorAdapter instance and
 * read on each bind. A tap passes the row position to SingleColorClickListener.onColorClick and
 * then redraws all rows, so the marker follows whatever value selectedPosition holds after the
 * listener has run.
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

class SingleColorAdapter(
    private val context: Context,
    private val colorList: ArrayList<Int>,
    private val listener: SingleColorClickListener
) : RecyclerView.Adapter<SingleColorAdapter.SingleColorViewHolder>() {
    companion object {
        var selectedPosition: Int = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleColorViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.color_list_item, parent, false)
        return SingleColorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onBindViewHolder(holder: SingleColorViewHolder, position: Int) {
        bindColor(holder, position)
    }

    fun bindColor(holder: SingleColorViewHolder, position: Int) {
        holder.textImage.setImageDrawable(ColorDrawable(colorList.get(position)))
        // The position is fixed when the row is bound and is the value the listener receives for
        // this row.
        holder.itemView.setOnClickListener(View.OnClickListener { view: View? ->
            listener.onColorClick(
                position
            )
            this.notifyDataSetChanged()
        }
        )

        // Unlike ColorAdapter2 there is no -1 guard on the color check, so while selectedPosition
        // is -1 a row holding color -1 (opaque white as an ARGB int) is still marked.
        if (selectedPosition == position || colorList.get(position) == selectedPosition) {
            holder.selectionImage.setVisibility(View.VISIBLE)
        } else {
            holder.selectionImage.setVisibility(View.INVISIBLE)
        }
    }

    class SingleColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textImage: ImageView = itemView.findViewById(ViewIds.txtSingleColorTextImage)
        val selectionImage: ImageView = itemView.findViewById(ViewIds.ViewSelectionSingleImage)
    }


    interface SingleColorClickListener {
        fun onColorClick(position: Int)
    }
}
