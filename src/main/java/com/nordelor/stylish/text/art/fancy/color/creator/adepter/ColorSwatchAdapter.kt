/*
 * Displays color swatches and marks every row whose color value equals the selection stored in the
 * companion object. Binding paints the swatch, shows the selection image only on a matching row,
 * and installs a click handler that notifies the listener and then redraws all rows. The selection
 * lives in the companion object, so every instance of this adapter shares it. The click handler
 * never changes it, so the highlight moves only when something calls setSelectedPosition,
 * typically the listener before the redraw.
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

class ColorSwatchAdapter(var context: Context,
                         var colorList: ArrayList<Int>,
                         var listener: OnColorSwatchClickListener)
    : RecyclerView.Adapter<ColorSwatchAdapter.ViewHolder>() {

    public interface OnColorSwatchClickListener {
        fun onColorClick(color: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(LayoutIds.color_list_item, viewGroup, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val findViewById: ImageView = holder.getColorView()
        findViewById.setImageDrawable((ColorDrawable(colorList[position])))
        holder.itemView.setOnClickListener {
            // Like BgColorAdapter, this passes the row position rather than the color.
            listener.onColorClick(position)
            // Rebinds every row so each one rechecks its selection mark after the listener has had
            // the chance to update the shared selection.
            notifyDataSetChanged()
        }
        // The test compares color values, so duplicate colors in the list are all marked at once.
        // With the initial -1, no row is marked unless the list itself contains -1.
        if (getSelectedPosition() != colorList[position]) {
            holder.getSelectionView().visibility = View.INVISIBLE;
        } else {
            holder.getSelectionView().visibility = View.VISIBLE;
        }
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    companion object {
        // compared against the color values in colorList, not against positions
        private var selectedPosition = -1
        fun getSelectedPosition(): Int {
            return selectedPosition
        }
        fun setSelectedPosition(type: Int) {
            selectedPosition = type
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val colorView: ImageView = view.findViewById(ViewIds.txtSingleColorTextImage)
        private val selectionView: ImageView = view.findViewById(ViewIds.ViewSelectionSingleImage)
        fun getSelectionView():ImageView{
            return selectionView
        }
        fun getColorView():ImageView{
            return colorView
        }
    }
}
