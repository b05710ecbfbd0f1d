/*
 * Lists gradient swatches built from "start,end" colour strings and draws a border image on the
 * one selected row. The selection lives in the companion's selectedPosition, so every instance and
 * any caller share it. A tap stores the position, passes it to action and rebinds all rows so the
 * border moves. selectPosition gives callers the same store-and-notify step without the rebind.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GradientTextItemBinding
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds

class FontHelper(
    private val mContext: Context,
    private val itemImageSize: Int,
    private val mGradientColorTextList: ArrayList<String>,
    private val action: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField var selectedPosition = -1

        fun setSelectedPosition(int: Int) {
            selectedPosition = int
        }
    }

    inner class GradientViewHolder(val binding: GradientTextItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as GradientViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientViewHolder {
        val binding =
            GradientTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GradientViewHolder(binding)
    }

    override fun getItemCount() = mGradientColorTextList.size

    /**
     * This does not rebind rows, so the border moves only when rows are next bound.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        action(position)
    }

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    private fun bindItem(holder: GradientViewHolder, position: Int) {
        // Setting resource 0 clears the border left on a recycled holder that was selected before.
        if (selectedPosition == position) {
            holder.binding.txtGradientColorText.setImageResource(DrawableIds.ic_font_boarder)
        } else {
            holder.binding.txtGradientColorText.setImageResource(0)
        }


            try {
                // Each entry holds "startColor,endColor"
                val split = mGradientColorTextList[position].split(",".toRegex()).toTypedArray()
                val startColor = split[0]
                val endColor = split[1]
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                )
                holder.binding.txtGradientColorText.background = gradientDrawable
            } catch (e: Exception) {
                e.printStackTrace()
            }

        holder.binding.txtGradientColorText.setOnClickListener {
            selectedPosition = position
            action(position)
            notifyDataSetChanged()
        }
    }
}
