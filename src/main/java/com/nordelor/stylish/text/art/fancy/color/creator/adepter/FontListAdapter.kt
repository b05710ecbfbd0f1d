/*
 * Shows a list of fonts in which each row previews the font's name drawn in that font, loaded from
 * a file path when `type` is "0" and from the app assets otherwise. Rows come from an
 * `AsyncListDiffer`, so `submitList` diffs the new list against the previous one off the main
 * thread, using `id` for identity and `==` for content. Selection lives in the shared
 * `Constants.fontStyleKey`: a row whose name equals it gets the primary text colour. A click by a
 * subscribed user rewrites that key, re-binds the old and new rows and posts the `Font` on the
 * default `EventBus`, while other users are sent to the subscription screen.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import android.graphics.Typeface
import android.util.Log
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
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import app.database.Font
import app.binding.ProFontSelectItemBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences

class FontListAdapter : RecyclerView.Adapter<FontListAdapter.FontViewHolder>() {

    /**
     * -1 means no selected row is known yet; binding fills it with the first row found matching
     * `fontStyleKey`, and a click uses it to re-bind the row that was highlighted before.
     */
    var selectedPosition = -1
    /**
     * Readable from outside but changed only by a subscriber's click, so it stays 0 until the
     * first such click.
     */
    var clickedPosition = 0
        private set
    private val diffCallback = FontAdapterDiffCallback()
    /**
     * Every read of items goes through `differ.currentList`, so positions always match the list
     * the differ last dispatched to this adapter.
     */
    private val differ = AsyncListDiffer(this, diffCallback)


    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProFontSelectItemBinding.inflate(inflater, parent, false)
        return FontViewHolder(binding)
    }

    class FontAdapterDiffCallback : DiffUtil.ItemCallback<Font>() {

        /**
         * Matching by `id` lets `DiffUtil` treat an item as the same row across lists;
         * `areContentsTheSame` then decides whether that row must be re-bound.
         */
        override fun areItemsTheSame(oldItem: Font, newItem: Font): Boolean = isIdSame(oldItem,newItem)

        override fun areContentsTheSame(oldItem: Font, newItem: Font): Boolean = isContentSame(oldItem,newItem)

        private fun isContentSame(oldItem: Font, newItem: Font) = oldItem == newItem


        private fun isIdSame(oldItem: Font, newItem: Font) = oldItem.id == newItem.id
    }

    /**
     * The diff runs in the background and the adapter is notified when it finishes; if a newer
     * list arrives before then, the newer one wins.
     */
    fun submitList(dataResponse: List<Font>) {
        differ.submitList(dataResponse)
    }

    /**
     * Left empty because all binding happens in the payload overload below, which `RecyclerView`
     * calls for every bind.
     */
    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {

    }

    override fun onBindViewHolder(
        holder: FontViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        bindFontItemWithPayloads(holder, position, payloads)
    }

    /**
     * `payloads` is never read, so a partial update from `notifyItemChanged(position, payload)`
     * re-binds the whole row.
     */
    private fun bindFontItemWithPayloads(
        holder: FontViewHolder, position: Int, payloads: MutableList<Any>
    ) {

        with(holder) {
            binding.txtFont.visibility = View.VISIBLE
            val font = differ.currentList[position]
            val data = binding
            // Subscription state is read again on every bind, so the pro badge shows the status at
            // bind time.
            if (!MySharedPreferences(holder.itemView.context).isSubscribe()) {
                data.imgProIcon.showView()
            } else {
                data.imgProIcon.goneView()
            }

            data.txtFont.visibility = View.VISIBLE
            // Turns a name like "Serif/Bold.ttf" into the two lines "Serif" and "Bold".
            data.txtFont.text = font.name.toString().replace("/", "\n")
                .replace(".ttf", "")


            // Any exception while loading is printed and swallowed, so the row keeps whatever
            // typeface its view held before.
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
            Log.d("TAG", "123456onBindViewHolder: " + binding.imgBg.background)
            // Give each item a random background once
            if (binding.imgBg.background == null) {
                binding.imgBg.setBackgroundDrawable(
                    holder.itemView.context.resources.getDrawable(
                        Constants.fontIconIds[(0..7).random()]
                    )
                )
            }

            if (Constants.fontStyleKey.equals(font.name)) {
                // Only the first matching row bound while this is still -1 is recorded, so later
                // matching rows do not move it.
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
                        holder.itemView.context, ColorIds.white
                    )
                )

            }
            val params = data.txtFont.layoutParams as ConstraintLayout.LayoutParams
            val margin =
                holder.itemView.context.resources.getDimension(R.dimen._10ssp).roundToInt()
            // Positions 0 and 1 get only a left margin, and every later row also gets a top margin
            // of `_10ssp`, rounded to whole pixels.
            if (position == 0 || position == 1) {
                params.setMargins(margin, 0, 0, 0)
            } else {
                params.setMargins(margin, margin, 0, 0)
            }

            // Set again on each bind so that the listener captures this bind's `font` and
            // `position`.
            holder.itemView.setOnClickListener {

                // Non-premium users are sent to the subscription screen instead of selecting
                if (!MySharedPreferences(holder.itemView.context).isSubscribe()) {
                    Constants.networkAvailable = true
                    Constants.openSubscriptionScreen(
                        holder.itemView.context, "SettingsActivity"
                    )

                } else {
                    // The old row is marked first and the key is changed before either row
                    // re-binds, so the old row loses its highlight and the new row gains it.
                    if (selectedPosition != -1) {
                        notifyItemChanged(selectedPosition, binding.txtFont)
                    }
                    Constants.fontStyleKey = font.name
                    notifyItemChanged(position, binding.txtFont)
                    selectedPosition = position
                    clickedPosition = position

                    // Hands the chosen `Font` to whatever `EventBus` subscribers are registered.
                    EventBus.getDefault().post(font)

                }
            }
        }
    }



    inner class FontViewHolder(val binding: ProFontSelectItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
