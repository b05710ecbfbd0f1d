/*
 * Shows a grid of logo templates, each a styled text over a background and a remote image, with an
 * optional native ad row at index 6. getItemViewType picks the row kind, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the row to LogoViewHolder.bindLogo or
 * AdViewHolder.bindAd. Logo rows read colors, font, rotation and outline from string fields of
 * Logo, falling back to fixed defaults on null or empty values. They consult MySharedPreferences
 * and dbHelper for the lock and premium badges. Taps go to OnLogoClickListener with the item and
 * its current adapter position.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.binding.AdsInRcvBinding
import app.binding.LogoItemBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import database.DatabaseHelper
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView

class LogoAdapter(
    var activity: Activity,
    private val logoName: String,
    private val itemList: List<Logo>,
    var dbHelper: DatabaseHelper,
    val callback: OnLogoClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only index 6 can be an ad, and only if that Logo has isAd set; an isAd item at any other
     * index renders as a logo.
     */
    override fun getItemViewType(position: Int): Int {
        // Position 6 is an ad slot when the caller put its ad row there (not for subscribers);
        // otherwise it holds the seventh logo.
        return if (position == 6 && itemList[position].isAd) { // the seventh slot holds a native ad
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_LOGO
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == VIEW_TYPE_LOGO) {
            val logoHolder = holder as LogoViewHolder
            // Non-recyclable holders are not returned to the pool, so asynchronous Glide or ad
            // callbacks write only into the row they were started for.
            logoHolder.setIsRecyclable(false)
            val logo = itemList[position]
            logoHolder.bindLogo(logo)
        } else if (viewType == VIEW_TYPE_AD) {
            val adViewHolder = holder as AdViewHolder
            adViewHolder.setIsRecyclable(false)
            // A new ad load starts on every bind of this row.
            adViewHolder.bindAd()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOGO) {
            val binding = LogoItemBinding.inflate(LayoutInflater.from(activity), parent, false)
            LogoViewHolder(binding)
        } else if (viewType == VIEW_TYPE_AD) {
            val binding = AdsInRcvBinding.inflate(LayoutInflater.from(activity), parent, false)
            AdViewHolder(binding)
        } else {
            // Reached only for types other than the two constants, which getItemViewType never
            // returns.
            throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class AdViewHolder(val binding: AdsInRcvBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The subscription flag is handed to the loader, and the listener toggles the placeholder
         * and its card together, so the card is never shown without the ad area.
         */
        fun bindAd() {
            val adLoader = NativeAdHelper.DefaultNativeAdLoader()
            adLoader.load(
                activity,
                MySharedPreferences(activity).isSubscribe,
                binding.adPlaceholder,
                LayoutIds.square_ad_layout,
                NativeAD.NativeFull,
                object : NativeAdListener {
                    override fun showAdViews() {
                        binding.adPlaceholder.visibility = View.VISIBLE
                        binding.cardView.visibility = View.VISIBLE
                    }

                    override fun hideAdViews() {
                        binding.adPlaceholder.visibility = View.GONE
                        binding.cardView.visibility = View.GONE
                    }

                    override fun onAdClosed() {}
                })
        }
    }

    inner class LogoViewHolder(val binding: LogoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindLogo(item: Logo) {
            binding.textThumb.run {
                // Once isApplied is set, every logo row shows the same logoName instead of its own
                // sample text.
                if (MySharedPreferences(context).isApplied) {
                    text = logoName
                } else {
                    text = item.text
                }
                AdLogger.log("Bbgcuc", "${item.textColor}")
                // Null or empty textColor gives white; anything else goes to Color.parseColor,
                // which throws IllegalArgumentException for a string it cannot read, e.g.
                // "#FF0000" works but "red1" does not.
                setTextColor(
                    if (item.textColor != null) {
                        if (item.textColor == "") {
                            Color.WHITE
                        } else {
                            Color.parseColor(item.textColor)
                        }
                    } else {
                        Color.WHITE
                    }
                )
                // A null fontFamily sets typeface to null, leaving the view's default. A name
                // without .ttf falls back to AffirmativeItalic.ttf. Every name is loaded from the
                // fontsNewAll asset folder, so a missing file makes createFromAsset fail.
                typeface = item.fontFamily?.let {
                    if (it.contains(".ttf") && it != "") {
                        Typeface.createFromAsset(context.assets, "fontsNewAll/$it")
                    } else {
                        Typeface.createFromAsset(context.assets, "fontsNewAll/${"AffirmativeItalic.ttf"}")
                    }
                }
                // The stored angle is negated: rotation "15" becomes -15f, null or empty gives 0f,
                // and a non-numeric string throws NumberFormatException.
                rotation = item.rotation?.let {
                    if (item.rotation == "") {
                        (0f)
                    } else {
                        (-1 * it.toFloat())
                    }
                } ?: 0f
                // Null or empty stroke falls back to 16; "4" gives 4, and a decimal string such as
                // "4.5" throws NumberFormatException from toInt.
                outlineSize = item.stroke?.let {
                    if (item.stroke == "") {
                        (16)
                    } else {
                        (it.toInt())
                    }
                } ?: 16
                // Same rule as textColor: null or empty gives white, anything else goes through
                // parseColor.
                outlineColor = item.borderColor?.let {
                    if (it == "") {
                        Color.WHITE
                    } else {
                        Color.parseColor(item.borderColor)
                    }
                } ?: Color.WHITE
            }
            // A non-empty backgroundImage is fetched by Glide and replaces the container
            // background only when it arrives; onLoadCleared does nothing, so the container keeps
            // whatever background it had until then.
            if (item.backgroundImage != null) {
                // An empty image string falls back to backgroundColor, with white for a null or
                // empty value, as in the branch below.
                if (item.backgroundImage == "") {
                    binding.container.setBackgroundColor(
                        if (item.backgroundColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(
                            item.backgroundColor
                        )
                    )
                } else {
                    Glide.with(binding.container.context).load(item.backgroundImage)
                        .into(object : CustomTarget<Drawable?>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable?>?
                            ) {
                                binding.container.background = resource
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            } else {
                // Without an image, the container gets backgroundColor, or white for a null or
                // empty value.
                binding.container.setBackgroundColor(
                    if (item.backgroundColor != null) {
                        if (item.backgroundColor == "") {
                            Color.WHITE
                        } else {
                            Color.parseColor(item.backgroundColor)
                        }
                    } else
                        Color.WHITE
                )
            }
            // The lock shows only for locked items when the user is not subscribed and dbHelper
            // has no record of this logoImage; a null logoImage is recorded as "logo" on unlock.
            if (item.isLock != null && item.isLock == 1 && !MySharedPreferences(binding.imgLock.context).isSubscribe) {
                if (!dbHelper.hasLogoImage(item.logoImage ?: "logo")) {
                    binding.imgLock.showView()
                } else {
                    binding.imgLock.hideView()
                }
            } else {
                binding.imgLock.hideView()
            }
            // The premium badge shows only for isPremium == 1 and a non-subscriber; unlike the
            // lock, it does not consult dbHelper, so an unlocked premium logo still shows the
            // badge.
            if (item.isPremium != null && item.isPremium == 1) {
                if (MySharedPreferences(binding.imgLock.context).isSubscribe) {
                    binding.imgPremium.hideView()
                } else {
                    binding.imgPremium.showView()
                }
            } else {
                binding.imgPremium.hideView()
            }
            // A null or empty logoImage loads one fixed placeholder image instead. In all three
            // branches, showView on logoThumb and textThumb is called only from onResourceReady,
            // so a failed load never calls it.
            if (item.logoImage != null) {
                if (item.logoImage == "") {
                    Glide.with(binding.logoThumb.context)
                        .load("https://cdn.example/images/placeholder.webp")
                        .into(object : CustomTarget<Drawable?>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable?>?
                            ) {
                                binding.logoThumb.setImageDrawable(resource)
                                binding.logoThumb.showView()
                                binding.textThumb.showView()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                } else {
                    Glide.with(binding.logoThumb.context).load(item.logoImage)
                        .into(object : CustomTarget<Drawable?>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable?>?
                            ) {
                                binding.logoThumb.setImageDrawable(resource)
                                binding.logoThumb.showView()
                                binding.textThumb.showView()
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            } else {
                Glide.with(binding.logoThumb.context)
                    .load("https://cdn.example/images/placeholder.webp")
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            binding.logoThumb.setImageDrawable(resource)
                            binding.logoThumb.showView()
                            binding.textThumb.showView()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
            // The listener is replaced on every bind and captures this item.
            itemView.setOnClickListener({ view -> onLogoClick(item, this@LogoViewHolder, view) })
        }

        private fun onLogoClick(item: Logo, holder: LogoViewHolder, view: View) {
            // absoluteAdapterPosition is read at tap time and can be RecyclerView.NO_POSITION (-1)
            // if the row is being removed, or if the adapter has just changed and layout has not
            // yet run.
            callback.onClick(item, holder.absoluteAdapterPosition)
        }
    }

    /**
     * Counts every item, including any ad row at index 6, because the ad occupies a Logo slot
     * rather than being inserted.
     */
    override fun getItemCount(): Int {
        itemList.size
        return itemList.size
    }

    interface OnLogoClickListener {
        fun onClick(item: Any, position: Int)
    }

    companion object {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder and onBindViewHolder; the
         * two values must stay distinct.
         */
        const val VIEW_TYPE_LOGO = 0
        const val VIEW_TYPE_AD = 1
        const val COLUMN_COUNT = 3
        const val DEFAULT_SELECTION = 1
    }
}
