/*
 * Lists solid colour swatches, one per Int colour in colorList, and forwards the tapped position
 * to OnColorClickListener. After each tap the adapter rebinds every row.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds

class ColorListAdapter(
    private var context: Context,
    private var colorList: ArrayList<Int>,
    private var listener: OnColorClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        var selectedPosition = -1
    }

    interface OnColorClickListener {
        fun onColorClick(position: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ColorViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.color_list_item, parent, false)
        return ColorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    class ColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val colorImage = view.findViewById<ImageView>(ViewIds.txtSingleColorTextImage)
        val selectionImage = view.findViewById<ImageView>(ViewIds.ViewSelectionSingleImage)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindItem(holder: ColorViewHolder, position: Int) {
        // Each Int is used as a packed ARGB colour, so 0xFFFF0000 fills the swatch with opaque
        // red.
        holder.colorImage.setImageDrawable(ColorDrawable(colorList[position]))

        // The click captures the position from bind time; notifyDataSetChanged below rebinds all
        // rows, which refreshes these captured positions too.
        holder.itemView.setOnClickListener {
            listener.onColorClick(position)
            notifyDataSetChanged()
        }
    }
}
