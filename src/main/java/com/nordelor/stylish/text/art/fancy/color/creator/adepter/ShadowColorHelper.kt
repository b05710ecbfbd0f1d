/*
 * Draws each colour int from colorList as a ColorDrawable swatch. The selection mark shows on
 * every swatch whose colour equals the companion value. A tap reports the row's position to
 * ColorAdapter.ColorClickListener and then redraws every row.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds

/** Shadow colour swatches; the selection is the chosen colour value, shared by every instance. */
class ShadowColorHelper(
    private val context: Context,
    private val colorList: ArrayList<Int>,
    private val listener: ColorAdapter.ColorClickListener
) : RecyclerView.Adapter<ColorSwatchAdapter.ViewHolder>() {

    companion object {
        /**
         * Static, so this instance and all later ones share it. It keeps its value until
         * setShadowColorPosition changes it.
         */
        private var shadowColorPosition = -1
        fun getShadowColorPosition() = shadowColorPosition
        fun setShadowColorPosition(color: Int) { shadowColorPosition = color }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorSwatchAdapter.ViewHolder(LayoutInflater.from(context).inflate(LayoutIds.color_list_item, parent, false))

    override fun onBindViewHolder(holder: ColorSwatchAdapter.ViewHolder, position: Int) {
        holder.getColorView().setImageDrawable(ColorDrawable(colorList[position]))
        // Compared by value, so if the list holds the same colour twice, both swatches show the
        // mark.
        holder.getSelectionView().visibility = if (shadowColorPosition == colorList[position]) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            listener.onColorSelected(holder.bindingAdapterPosition)
            // The redraw runs after the listener, so a value the listener stores through
            // setShadowColorPosition shows on this same tap.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = colorList.size
}
