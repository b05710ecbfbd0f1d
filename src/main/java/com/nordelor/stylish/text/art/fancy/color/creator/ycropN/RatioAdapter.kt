/*
 * Binds each RatioModel to a chip whose image is fully opaque when selected and half transparent
 * otherwise. A tap marks only matching ids as selected in the list it was given, rebinds every
 * row, then calls onRatioClick. The list is changed in place, so the caller's own reference sees
 * the new selection too.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.ycropN

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RatioItemBinding

/** Crop ratio chips of YCropActvity; a tap selects the chip and reports its id. */
class RatioAdapter(
    private val ratios: ArrayList<RatioModel>,
    private val onRatioClick: (Int) -> Unit
) : RecyclerView.Adapter<RatioAdapter.RatioHolder>() {

    class RatioHolder(val binding: RatioItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RatioHolder(RatioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = ratios.size

    override fun onBindViewHolder(holder: RatioHolder, position: Int) {
        val item = ratios[position]
        holder.binding.ratioImage.setImageResource(item.res)
        holder.binding.ratioContent.isSelected = item.isSelect
        holder.binding.ratioImage.alpha = if (item.isSelect) 1f else 0.5f
        holder.binding.root.setOnClickListener {
            // Matches by id, so two entries that share an id would both turn selected.
            ratios.forEach { it.isSelect = it.id == item.id }
            notifyDataSetChanged()
            onRatioClick(item.id)
        }
    }
}
