/*
 * Shows a grid of two-color gradient swatches built from strings of the form "start,end" and marks
 * the chosen one with a border icon. The selection lives in a companion field, so it is shared by
 * every instance of this adapter and outlives any single one. selectColor sets it and reports it
 * through action without redrawing. A tap sets it, reports it and also rebinds all swatches so the
 * border moves.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds
import app.binding.GradientTextItemBinding

class ShadowOpacityHelper(
    private val mContext: Context,
    private val columns: Int,
    private val mGradientColorTextList: ArrayList<String>,
    private val action: (Int) -> Unit // Pass selected position
) : RecyclerView.Adapter<ShadowOpacityHelper.GradientViewHolder>() {


    companion object {
        /**
         * A value of -1 means no swatch is marked.
         */
        var selectedPosition: Int = -1
    }

    fun selectColor(position: Int) {
        selectedPosition = position
        action(position)
    }

    inner class GradientViewHolder(var binding: GradientTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder {
        val binding = GradientTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GradientViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
        if (selectedPosition == position) {
            holder.binding.txtGradientColorText.setImageResource(DrawableIds.ic_font_boarder) // Show selected icon
        } else {
            // Resource 0 clears the image, so a recycled row drops a border left from an earlier
            // bind.
            holder.binding.txtGradientColorText.setImageResource(0) // Clear icon if not selected
        }
        try {
            // For example, "#FF0000,#0000FF" gives red at the top fading to blue at the bottom. A
            // string with one part or an unparseable color throws, the exception is caught, and
            // the row keeps its previous background.
            val gradient = mGradientColorTextList[position].split(",".toRegex())
                .toTypedArray()
            val startColor = gradient[0]
            val endColor = gradient[1]
            val orientation = GradientDrawable.Orientation.TOP_BOTTOM
            val colors =
                intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
            val gd = GradientDrawable(orientation, colors)
            holder.binding.txtGradientColorText.background = gd
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Set click listener
        holder.binding.txtGradientColorText.setOnClickListener {
            selectedPosition = position
            action(position)
            notifyDataSetChanged()    // Refresh the RecyclerView
        }
    }

    override fun getItemCount(): Int = mGradientColorTextList.size
}
