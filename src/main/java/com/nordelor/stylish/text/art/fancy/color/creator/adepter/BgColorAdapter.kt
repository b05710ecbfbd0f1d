/*
 * Shows each integer in colorList as a solid color swatch in a RecyclerView row and reports taps
 * to an OnBgColorClickListener. RecyclerView calls onCreateViewHolder to inflate a row, then
 * onBindViewHolder to paint the swatch and attach its click handler, with getItemCount setting the
 * number of rows to the list size.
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

class BgColorAdapter(var context: Context,
                     var colorList: ArrayList<Int>,
                     var listener: OnBgColorClickListener)
    : RecyclerView.Adapter<BgColorAdapter.ViewHolder>() {

    public interface OnBgColorClickListener {
        fun onColorClick(color: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(LayoutIds.bg_color_list, viewGroup, false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val findViewById: ImageView = holder.getColorView()
        // Each Int is used directly as an ARGB color, so a value whose top alpha byte is zero
        // draws as transparent.
        findViewById.setImageDrawable(ColorDrawable(colorList[position]))
        holder.itemView.setOnClickListener {
            // Sends the adapter position, not the color value, so the listener must look the color
            // up in colorList itself; a tap on the third row sends 2.
            listener.onColorClick(position)
        }


    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    companion object {
        private var selectedPosition = -1
    }

    private var selectedIndex = -1
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val colorView: ImageView = view.findViewById(ViewIds.txtSingleColorTextImage)
        fun getColorView():ImageView{
            return colorView
        }
    }
}
