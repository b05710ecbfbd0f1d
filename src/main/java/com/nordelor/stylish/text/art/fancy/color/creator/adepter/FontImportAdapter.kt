/*
 * Shows a scrolling list of fonts, and each row draws its cleaned-up name in that font over a
 * random background image. Fonts come either from a file path or from the app assets, depending on
 * the item's type. The chosen font is tracked through the shared Constants.fontStyleKey, and rows
 * whose name matches it are drawn in the primary colour. A tap stores the tapped name there,
 * redraws the old and new rows and posts the Font to FontSelectionManager. updateFonts swaps in a
 * whole new list and rebinds every row.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.google.zxing.oned.rss.expanded.HNd.VUqmxSjjCHwi
import app.database.Font
import app.binding.ProFontSelectItemBinding
import kotlin.math.roundToInt
import selection.FontSelectionManager

class FontImportAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must hold a non-null list whenever the RecyclerView asks for a count or a bind, because both
     * read it with a non-null assertion.
     */
    private var mListFontImport: ArrayList<Font>? = ArrayList()
    /**
     * Index of the highlighted row. It stays -1 until a bind finds the name stored in
     * Constants.fontStyleKey or a row is tapped.
     */
    var selectedPosition = -1
    /**
     * Set to the tapped row on each click, but nothing inside this adapter reads it.
     */
    var clickedPosition = 0
    private val diffCallback = DiffCallback()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ViewHolder, position)
    }
    private fun bindItem(holder: ViewHolder, position: Int){
        holder.binding.txtFont.visibility = View.VISIBLE
        val binding = holder.binding
        binding.txtFont.visibility = View.VISIBLE
        binding.imgProIcon.visibility = View.GONE

        val item = mListFontImport!![position]
        var string = item.name
        // Each "/" becomes a line break, so a name like "a/b" shows on two lines; after that
        // ".ttf" is replaced before display.
        string = string.replace("/", "\n")
        string = string.replace(".ttf", VUqmxSjjCHwi.bMGtmiCHDpzqW)
        binding.txtFont.text = string


        // Type "0" fonts are loaded from a file, all others from the assets
        if (item.type == "0") {
            try {
                binding.txtFont.visibility = View.VISIBLE
                // If the file can't be loaded, the exception is printed and the recycled view
                // keeps whatever typeface it had from an earlier bind.
                val face: Typeface? = Typeface.createFromFile(item.filePath)
                if (face != null) {
                    try {
                        binding.txtFont.typeface = face
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()

            }
        } else {
            try {
                binding.txtFont.visibility = View.VISIBLE
                // item.path is resolved inside the assets folder, and a failure is handled the
                // same way as for file fonts.
                val face: Typeface? =
                    Typeface.createFromAsset(holder.itemView.context.assets, item.path)
                if (face != null) {
                    try {
                        binding.txtFont.typeface = face
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()

            }
        }
        // The background is set only while the view has none, so a recycled holder keeps its first
        // image even when it is bound to another font.
        if (binding.imgBg.background == null) {
            // random() on 0..7 includes both ends, so Constants.fontIconIds needs at least eight
            // entries.
            val num = (0..7).random()
            binding.imgBg.setBackgroundDrawable(
                holder.itemView.context.resources.getDrawable(
                    Constants.fontIconIds[num]
                )
            )
        }
        if (Constants.fontStyleKey == item.name) {
            // Only the first matching bind records the index; after that, selectedPosition changes
            // only through clicks.
            if (selectedPosition == -1) {
                selectedPosition = position
            }
            binding.txtFont.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    com.nordelor.stylish.text.art.fancy.color.creator.ColorIds.colorPrimary
                )
            )
        } else {
            binding.txtFont.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    com.nordelor.stylish.text.art.fancy.color.creator.ColorIds.white
                )
            )
        }

        // Row 0 gets only a start margin, while later rows also get a top margin of the same size.
        // Both use the _10ssp dimension rounded to whole pixels, so 27.5 px becomes 28.
        val params = binding.txtFont.layoutParams as ConstraintLayout.LayoutParams
        val marginInPixels = holder.itemView.context.resources.getDimension(
            com.intuit.ssp.R.dimen._10ssp).roundToInt()
        if (position == 0) {
            params.setMargins(marginInPixels, 0, 0, 0)
        } else {
            params.setMargins(
                marginInPixels,
                marginInPixels,
                0,
                0
            )
        }

        // The listener keeps the position and item from this bind.
        holder.itemView.setOnClickListener {
            if (selectedPosition != -1) {
                // Redraws the previously highlighted row so it turns back to white. This adapter
                // doesn't read the payload argument, so a full bind runs.
                notifyItemChanged(selectedPosition, binding.txtFont)
            }
            // The key is written before the rebinds run, so both rows compare against the new
            // name.
            Constants.fontStyleKey = item.name
            // Update the current item
            notifyItemChanged(position, binding.txtFont)
            // Update the selected position
            selectedPosition = position

            clickedPosition = position
            // Posts the chosen Font to the single FontSelectionManager instance.
            FontSelectionManager.getInstance().post((item))

        }
    }
    inner class ViewHolder(val binding: ProFontSelectItemBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProFontSelectItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return mListFontImport!!.size
    }

    /**
     * Compares whole Font objects with equals for item identity and their ids for content.
     */
    class DiffCallback : DiffUtil.ItemCallback<Font>() {
        override fun areItemsTheSame(oldItem: Font, newItem: Font): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Font, newItem: Font): Boolean {
            return oldItem.id == newItem.id
        }
    }
    fun updateFonts(newFonts: ArrayList<Font>?) {
        this.mListFontImport = newFonts
        // The new list may replace the old one row for row, so every row is bound again.
        notifyDataSetChanged()
    }


}
