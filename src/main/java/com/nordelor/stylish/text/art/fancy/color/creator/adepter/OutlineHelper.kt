/*
 * Displays a row of colour swatches and marks the chosen one with a selection image and a small
 * inset. The chosen swatch comes from the companion selectedPosition, which every instance shares
 * and which this adapter never writes. A tap only reports its position to the Listener and then
 * redraws every row, so the marker moves only if selectedPosition has changed by the time those
 * rebinds run.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds

class OutlineHelper(private var context: Context, private var colorList: ArrayList<Int>, private var listener: Listener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Listener{
        fun onColorShown(color: Int)
        fun onItemSelected(position: Int)
    }
    companion object{
        /**
         * May match either a row index or a colour value; see bindItem.
         */
        var selectedPosition=-1
    }
    class ColorViewHolder(view: View): RecyclerView.ViewHolder(view){
        val colorImage=view.findViewById<ImageView>(ViewIds.txtSingleColorTextImage)
        val selectionImage=view.findViewById<ImageView>(ViewIds.ViewSelectionSingleImage)

    }
    private fun bindItem(holder: ColorViewHolder, position: Int){
        val item=colorList[position]
        holder.colorImage.setImageDrawable(ColorDrawable(item))

        holder.itemView.setOnClickListener {
            onItemClick(position,it)
        }
        // A row counts as chosen when selectedPosition equals its index or its colour int. For
        // example, a value of 3 marks row 3 and also any swatch whose colour value is 3.
        if(selectedPosition==position || colorList[position]==selectedPosition){
            // A 2 raw-pixel padding shrinks the swatch inside its frame while it is chosen.
            holder.colorImage.setPadding(2,2,2,2)
            holder.selectionImage.visibility= View.VISIBLE
            // Runs on every bind of a chosen row, so it repeats whenever that row is redrawn,
            // including after each click's full refresh.
            listener.onColorShown(colorList[position])
        }else{
            holder.selectionImage.visibility= View.INVISIBLE
            holder.colorImage.setPadding(0,0,0,0)
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view=LayoutInflater.from(context).inflate(com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds.color_list_item,parent,false)
        return ColorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return colorList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ColorViewHolder,position)

    }
    private fun onItemClick(position:Int, view: View){
        listener.onItemSelected(position)
        notifyDataSetChanged()

    }
}
