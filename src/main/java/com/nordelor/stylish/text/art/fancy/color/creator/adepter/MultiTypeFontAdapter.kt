/*
 * Shows a list mixing font rows and ad rows: items with `isAd` set show only a divider line, and
 * all other items preview the font's name in its own typeface. Fonts load from `path` when `type`
 * is "0" and from app assets otherwise. Items are kept in an `AsyncListDiffer` that matches rows
 * by `id` and compares contents with `==`. The row whose name equals `Constants.fontStyleKey` gets
 * the primary colour and the others black. Clicking a font row sets that key for any user,
 * re-binds the old and new selected rows and posts the `Font` on the default `EventBus`.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.ColorIds
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.google.android.gms.internal.ads.FDE.UBHtPLQhU
import app.database.Font
import app.binding.FontSelectItemBinding

class MultiTypeFontAdapter : RecyclerView.Adapter<MultiTypeFontAdapter.MultiTypeViewHolder>() {

    /**
     * -1 until a bind finds a row matching `fontStyleKey` or a click sets it; clicks use it to
     * clear the old highlight.
     */
    var selectedPosition = -1
    private val diffCallback = MultiTypeDiffCallback()
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * The type comes only from the item's `isAd` flag, so it returns just `VIEW_TYPE_AD` or
     * `VIEW_TYPE_FONT`.
     */
    override fun getItemViewType(position: Int): Int {
        return if (differ.currentList[position].isAd) VIEW_TYPE_AD else VIEW_TYPE_FONT
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Every branch inflates the same layout; the two view types differ only in how `bindItem`
     * fills the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiTypeViewHolder {

        return when (viewType) {

            VIEW_TYPE_AD -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = FontSelectItemBinding.inflate(inflater, parent, false)
                MultiTypeViewHolder(binding)
            }
            VIEW_TYPE_FONT -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = FontSelectItemBinding.inflate(inflater, parent, false)
                MultiTypeViewHolder(binding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = FontSelectItemBinding.inflate(inflater, parent, false)
                MultiTypeViewHolder(binding)
            }
        }
    }

    class MultiTypeDiffCallback : DiffUtil.ItemCallback<Font>() {

        /**
         * Rows are the same item when their `id` values match, and need re-binding when `==`
         * reports a change.
         */
        override fun areItemsTheSame(oldItem: Font, newItem: Font): Boolean = isIdSame(oldItem,newItem)

        override fun areContentsTheSame(oldItem: Font, newItem: Font): Boolean = isContentSame(oldItem,newItem)

        private fun isContentSame(oldItem: Font, newItem: Font) = oldItem == newItem


        private fun isIdSame(oldItem: Font, newItem: Font) = oldItem.id == newItem.id
    }

    fun submitList(dataResponse: List<Font>) {
        differ.submitList(dataResponse)
    }

    /**
     * Only this overload is overridden, so a `notifyItemChanged` payload reaches it too and the
     * whole row is re-bound.
     */
    override fun onBindViewHolder(holder: MultiTypeViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: MultiTypeViewHolder, position: Int) {

      when( getItemViewType(position)){
          VIEW_TYPE_AD -> {
              // Ad rows only show the divider line
              with(holder) {

                  // Each type sets both views' visibility, so what a holder shows never depends on
                  // the row it showed before.
                  binding.imgDividerLine.visibility = View.VISIBLE
                  binding.txtFont.visibility = View.GONE
                  val params = binding.imgDividerLine.layoutParams as ConstraintLayout.LayoutParams
                  val margin = holder.itemView.context.resources.getDimension(R.dimen._10ssp).roundToInt()
                  params.setMargins(margin, 0, 0, 0)
              }
          }
          VIEW_TYPE_FONT -> {

              with(holder) {

                  binding.imgDividerLine.visibility = View.GONE
                  binding.txtFont.visibility = View.VISIBLE
                  val font = differ.currentList[position]
                  val data = binding
                  data.txtFont.visibility = View.VISIBLE
                  // Each occurrence of the separator held in `UBHtPLQhU.UOHIPCzinufkAzW` becomes a
                  // line break, and ".ttf" is dropped.
                  data.txtFont.text = font.name.toString().replace(UBHtPLQhU.UOHIPCzinufkAzW, "\n")
                      .replace(".ttf", "")


                  // A load that fails is printed and swallowed, so the text keeps the typeface its
                  // view already had.
                  if (font.type == "0") {

                      try {
                          data.txtFont.visibility = View.VISIBLE
                          val customFont = Typeface.createFromFile(font.path)


                          customFont?.let {
                              try {
                                  data.txtFont.typeface = customFont

                              } catch (e: Exception) {

                                  e.printStackTrace()
                              }

                          }

                      } catch (e: Exception) {

                          e.printStackTrace()
                      }

                  } else {

                      try {
                          data.txtFont.visibility = View.VISIBLE
                          val customFont = Typeface.createFromAsset(
                              holder.itemView.context.assets, font.name
                          )
                          customFont?.let {
                              try {
                                  data.txtFont.typeface = customFont

                              } catch (e: Exception) {

                                  e.printStackTrace()
                              }

                          }

                      } catch (e: Exception) {

                          e.printStackTrace()
                      }

                  }

                  if (Constants.fontStyleKey.equals(font.name)) {
                      // Only recorded while unset, so the first matching row bound becomes the
                      // selected position.
                      if (selectedPosition == -1) {
                          selectedPosition = position
                      }
                      data.txtFont.setTextColor(
                          ContextCompat.getColor(
                              holder.itemView.context, ColorIds.colorPrimary
                          )
                      )


                  } else {
                      data.txtFont.setTextColor(
                          ContextCompat.getColor(
                              holder.itemView.context, ColorIds.black
                          )
                      )

                  }

                  val params = data.txtFont.layoutParams as ConstraintLayout.LayoutParams
                  val margin =
                      holder.itemView.context.resources.getDimension(R.dimen._10ssp).roundToInt()
                  // With `margin` as `_10ssp` rounded to pixels, row 0 gets left and bottom
                  // margins, and every later row also gets a top margin.
                  if (position == 0) {
                      params.setMargins(margin, 0, 0, margin)
                  } else {
                      params.setMargins(margin, margin, 0, margin)
                  }

                  // Unlike the paid list, there is no subscription check, so a tap always changes
                  // the selection.
                  holder.itemView.setOnClickListener {


                      // The old row is marked before the key changes, but both rows re-bind later
                      // and so both see the new key.
                      if (selectedPosition != -1) {
                          notifyItemChanged(selectedPosition, binding.txtFont)
                      }
                      Constants.fontStyleKey = font.name
                      notifyItemChanged(position, binding.txtFont)
                      selectedPosition = position

                      EventBus.getDefault().post(font)

                  }
              }
          }
      }
    }

    inner class MultiTypeViewHolder(val binding: FontSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Plain `val`s rather than `const`; `getItemViewType` only ever returns these two values, so
     * the `else` branch in `onCreateViewHolder` is reached only if another type is passed in.
     */
    companion object ViewTypesDef {
        val VIEW_TYPE_FONT = 1
        val VIEW_TYPE_AD = 2
    }


}
