/*
 * Shows category images in rows, loading each with Glide and marking a hidden text view once its
 * image is ready. A tap on a loaded row that is not premium stores its image in the companion
 * field chosen by selectionType. The tap then reports the item to the listener and rebinds every
 * row. A tap before loading finishes only shows a wait message. The companion values belong to the
 * class rather than an instance, so other code can set selectionType before a tap and read the
 * stored image after it.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryItem

class CategoryAdapter(
    private var mContext: Context,
    private var imageItems: List<CategoryItem>,
    private var onItemClickBG: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedPosition = RecyclerView.NO_POSITION

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: CategoryItem)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bind data to view
        bindItem(holder as ImageViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(LayoutIds.nature_adapter_item, parent, false)
        return ImageViewHolder(view)
    }

    /**
     * The count is fixed at 12, so imageItems needs at least 12 entries or binding throws
     * IndexOutOfBoundsException.
     */
    override fun getItemCount() = 12

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backgroundImage: ImageFilterView = itemView.findViewById(ViewIds.imgBackground)
        val lockImage: ImageView = itemView.findViewById(ViewIds.imgLock)
        val premiumLockImage: ImageView = itemView.findViewById(ViewIds.imgLockPremium)
        val loadedStatus: TextView = itemView.findViewById(ViewIds.isLoadedData)


    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindItem(holder: ImageViewHolder, position: Int) {
        // Returning true consumes the long press, so it does not also fire the click listener.
        holder.backgroundImage.setOnLongClickListener {
            true
        }
        // Visibility is reset on each bind because recycled holders keep the state of the row they
        // showed before; both lock icons stay hidden.
        holder.backgroundImage.visibility = View.VISIBLE
        holder.premiumLockImage.visibility = View.GONE
        holder.lockImage.visibility = View.GONE
        handleImageLoading(holder, imageItems[position].image)

        holder.backgroundImage.setOnClickListener {
            handleItemClick(holder, position)
        }
    }

    private fun handleImageLoading(holder: ImageViewHolder, image: String?) {
        Glide.with(mContext)
            .load(image)
            .listener(GlideLoadListener(holder))
            .into(holder.backgroundImage)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleItemClick(holder: ImageViewHolder, position: Int) {
        // "Yes" is set by the load listener once the image is ready
        if (holder.loadedStatus.text == "Yes") {
            // A null or any value other than 1 counts as free. Premium items skip the store but
            // still reach the listener below.
            if (imageItems[position].isPremium == null || imageItems[position].isPremium != 1) {
                // For example, with selectionType "Frame" a tap stores the image string in
                // selectedFrame and leaves selectedBackground unchanged; image!! throws if the
                // item has no image.
                when (selectionType) {
                    "Background" -> selectedBackground = imageItems[position].image!!
                    "Frame" -> selectedFrame = imageItems[position].image!!
                    else -> if ("null" == imageItems[position].image) {

                    }
                }
            }
            onItemClickBG.onItemClick(position, imageItems[position])
            // Rebinding every row also runs bindItem again, which starts a fresh Glide load for
            // each bound row.
            notifyDataSetChanged()
        } else {
            Toast.makeText(mContext, mContext.resources.getString(StringIds.please_wait), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Returning false from both callbacks lets Glide carry on with its default handling, so a
     * ready drawable is still set on the view.
     */
    private class GlideLoadListener(private val holder: ImageViewHolder) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            holder.loadedStatus.text = "Yes"
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // A blank marker keeps handleItemClick on its wait-message path when the image failed
            // to load.
            holder.loadedStatus.text = " "
            return false
        }
    }

    companion object{
        var selectedBackground = "Background"
        var selectedFrame = "Frame"
        /**
         * Only "Background" and "Frame" change a stored value in handleItemClick; null or any
         * other value stores nothing.
         */
        var selectionType: String? = "Background"
    }
}
