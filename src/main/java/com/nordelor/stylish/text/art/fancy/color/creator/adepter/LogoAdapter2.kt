/*
 * Binds a list of Logo records to preview rows. Each row draws the logo's text with its color,
 * font asset, rotation and outline, loads the background and logo images through Glide, and shows
 * or hides the lock and premium badges. The text comes from saved preferences when the isApplied
 * flag is set, and from the item otherwise. The lock state combines the item's flag, the purchase
 * flag in MySharedPreferences and the download record in DatabaseHelper. A tap hands the whole
 * Logo and its adapter position to OnLogoClickListener.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleSubItemBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import imageloading.ImageOptions
import database.DatabaseHelper
import com.bumptech.glide.Glide
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView

class LogoAdapter2(private val items: List<Logo>,
    var dbHelper: DatabaseHelper, val callback: OnLogoClickListener
) : RecyclerView.Adapter<LogoAdapter2.LogoViewHolder>() {

    interface OnLogoClickListener {
        /**
         * From this adapter, fonts always receives a Logo and flag receives its adapter position.
         */
        fun onItemClick(fonts: Any,flag: Int)
    }

    inner class LogoViewHolder(var binding: SingleSubItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Logo) {
            with(binding) {
                var context: Context
                context = binding.textThumb.context
                // When isApplied is true, every row shows the same saved text instead of its own.
                val isApplied = MySharedPreferences(context).isApplied
                binding.textThumb.text =
                    if (isApplied) MySharedPreferences(context).savedText
                    else item.text

                // parseColor accepts forms such as #RRGGBB, #AARRGGBB or a color name.
                binding.textThumb.setTextColor(Color.parseColor(item.textColor))
                // A null fontFamily skips the let, so the typeface is set to null. A name without
                // ".ttf", or one whose asset cannot be loaded, falls back to AffirmativeItalic.ttf
                // in fontsNewAll.
                binding.textThumb.typeface = item.fontFamily?.let {
                    if (it.contains(".ttf") && it != ""){
                        try {
                            Typeface.createFromAsset(context.assets, "fontsNewAll/$it")

                        }catch (e: Exception){
                            Typeface.createFromAsset(context.assets, "fontsNewAll/AffirmativeItalic.ttf")
                        }
                    }else{
                        Typeface.createFromAsset(context.assets, "fontsNewAll/AffirmativeItalic.ttf")

                    }

                }

                // The value is negated, so "15" gives -15f, while null or an empty string gives
                // 0f. A non-numeric string makes toFloat throw NumberFormatException.
                binding.textThumb.rotation = item.rotation?.let { if (it != "") -1f * it.toFloat() else null } ?: 0f
                // "4" gives an outline of 4, and null or empty gives 16. Because toInt is used, a
                // decimal string such as "4.5" throws.
                binding.textThumb.outlineSize = item.stroke?.let { if (it != null &&it!="" ) it.toInt() else null } ?: 16
                // A null or empty borderColor falls back to white.
                binding.textThumb.outlineColor = item.borderColor?.let { if (it != null &&it!="" ) Color.parseColor(it) else null } ?: Color.WHITE
                // A null backgroundImage skips both branches, so a recycled row keeps whatever
                // image or color the previous bind left on it.
                item.backgroundImage?.let {
                    if (it!=""){
                        Glide.with(binding.backgroundImage.context)
                            .load(it)
                            .diskCacheStrategy(ImageOptions.diskCache)
                            .into(binding.backgroundImage)
                    }else{
                        // Cancels any earlier Glide load into this view and removes its image, so
                        // the background color is not covered or later overwritten.
                        Glide.with(binding.backgroundImage.context).clear(binding.backgroundImage)
                        try {
                            binding.backgroundImage.setBackgroundColor(Color.parseColor(item.backgroundColor))

                        }catch (e: Exception){
                            // invalid or missing color: keep the current background
                        }
                    }
                }
                // The lock shows only for locked items when there is no purchase and the logo is
                // not yet downloaded; a null logoImage is recorded as "logo" on unlock.
                if (item.isLock==1 && !MySharedPreferences(binding.imgLock.context).isPurchased && !dbHelper.isLogoDownloaded(item.logoImage ?: "logo")){
                    binding.imgLock.showView()
                }
                else{
                    binding.imgLock.hideView()
                }
                // The premium badge depends only on the item's flag and the purchase state, not on
                // whether the logo was downloaded.
                if (item.isPremium==1 && !MySharedPreferences(binding.imgLock.context).isPurchased){
                    binding.imgPremium.showView()
                }
                else{
                    binding.imgPremium.hideView()
                }


                // An empty logoImage loads a fixed fallback image. A null one leaves the previous
                // image in place on a recycled row.
                item.logoImage?.let {
                    if (it!=""){
                        Glide.with(binding.logoThumb.context)
                            .load(it)
                            .diskCacheStrategy(ImageOptions.diskCache)
                            .into(binding.logoThumb)
                    }
                    else{
                        Glide.with(binding.logoThumb.context)
                            .load("https://assets.example/live/images/upload/86556288041647240194.webp")
                            .diskCacheStrategy(ImageOptions.diskCache)
                            .into(binding.logoThumb)
                    }
                }
                itemView.setOnClickListener {
                    // absoluteAdapterPosition is read when the tap happens, so it reflects the
                    // current position and can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed.
                    callback.onItemClick(item, absoluteAdapterPosition)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LogoViewHolder {

        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding= SingleSubItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return LogoViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
