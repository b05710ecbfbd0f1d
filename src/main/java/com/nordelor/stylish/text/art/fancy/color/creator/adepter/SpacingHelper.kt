/*
 * Each row's swatch is a left-to-right GradientDrawable built from that set's colours in list
 * order. The selection is a row position kept in a private static field. A tap stores it, redraws
 * all rows, then hands the position to action.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds

/** Multicolour sets, each shown as a swatch of its colours; the selection is shared by every instance. */
class SpacingHelper(
    private val context: Context,
    private val multiColorList: ArrayList<ArrayList<Int>>,
    private val action: (Int) -> Unit
) : RecyclerView.Adapter<ColorSwatchAdapter.ViewHolder>() {

    companion object {
        private var multipleColorPosition = -1
        /**
         * Sets the shared position without redrawing, unlike selectItem. A list already on screen
         * keeps its old mark until it is rebound.
         */
        fun setMultipleColorPosition(position: Int) { multipleColorPosition = position }
    }

    /**
     * The click handler uses this too, so a tap and a call from a screen mark rows the same way.
     */
    fun selectItem(position: Int) {
        multipleColorPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorSwatchAdapter.ViewHolder(LayoutInflater.from(context).inflate(LayoutIds.color_list_item, parent, false))

    override fun onBindViewHolder(holder: ColorSwatchAdapter.ViewHolder, position: Int) {
        holder.getColorView().setImageDrawable(
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, multiColorList[position].toIntArray()))
        holder.getSelectionView().visibility = if (multipleColorPosition == position) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            val clicked = holder.bindingAdapterPosition
            // The selection is stored and drawn before action runs. If the row has left the
            // adapter, clicked is RecyclerView.NO_POSITION (-1), which clears the mark.
            selectItem(clicked)
            action(clicked)
        }
    }

    override fun getItemCount() = multiColorList.size
}
