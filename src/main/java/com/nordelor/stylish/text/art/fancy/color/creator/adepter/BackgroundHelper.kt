/*
 * Binds a list of Font records to rows and asks the typefaceOf function for each row's Typeface.
 * Clicks go to ItemListener with the row's current position and its holder. The selection is kept
 * in static companion fields that every instance shares, so it survives a new adapter, but only
 * fontIndex is drawn here.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FontSelectItemBinding
import app.database.Font

/**
 * The editor's font list: each row shows the font's name in that font. One of the three indices
 * holds the chosen row (a bundled font, a font style or a premium font), the others are -1.
 */
class BackgroundHelper(
    private val fonts: List<Font>,
    private val typefaceOf: (Font) -> Typeface?,
    private val listener: ItemListener
) : RecyclerView.Adapter<BackgroundHelper.Holder>() {

    fun interface ItemListener {
        fun onItemClick(position: Int, holder: Holder)
    }

    class Holder(binding: FontSelectItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val fontText: TextView = binding.txtFont
    }

    companion object {
        @JvmField var fontIndex = -1
        @JvmField var fontStyleIndex = -1
        @JvmField var premiumIndex = -1
        /**
         * Sets the font choice and clears the other two, so at most one index is set. It calls no
         * notify, so a list already on screen redraws only when it is rebound.
         */
        fun setFontPosition(position: Int) {
            fontIndex = position
            fontStyleIndex = -1
            premiumIndex = -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(FontSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Strips the folder and the extension for display: "fonts/Abc-Bold.ttf" gives "Abc-Bold".
        // A name without '/' or '.' stays whole.
        holder.fontText.text = fonts[position].fontName.substringAfterLast('/').substringBeforeLast('.')
        holder.fontText.typeface = typefaceOf(fonts[position])
        // Only fontIndex marks a row. A chosen style or premium index leaves every row here
        // unselected.
        holder.fontText.isSelected = position == fontIndex
        // The position is read at click time, since rows may have moved after binding. The click
        // itself redraws nothing.
        holder.itemView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition, holder) }
    }

    override fun getItemCount() = fonts.size
}
