package com.nordelor.stylish.text.art.fancy.color.creator.bgapi

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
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

/**
 * Clicked image URLs go into the shared companion fields, so the choice is visible to every
 * instance of this adapter.
 */
class BackgroundAdapter(
    private val mContext: Context,
    imageItems: List<CategoryItem>,
    private val onItemClickBG: OnBackgroundClickListener
) : RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder>() {

    /**
     * Held as nullable, yet the bind and click code use !!, so it must stay non-null while items
     * are shown; getItemCount still returns 0 for null.
     */
    private var imageItems: List<CategoryItem>? = imageItems

    // Interface for item click listener
    interface OnBackgroundClickListener {
        fun onItemClick(position: Int, categoryItems: String)
    }

    /**
     * selectedType picks which of frameImage or backgroundImage a click writes, and also sets the
     * cell padding.
     */
    companion object {
        var selectedType = "Background"
        var frameImage = "Frame"
        var backgroundImage = "Background"
    }

    class BackgroundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val background: ImageView = itemView.findViewById(ViewIds.imgBackground)
        val lock: ImageView = itemView.findViewById(ViewIds.imgLock)
        val lockPremium: ImageView = itemView.findViewById(ViewIds.imgLockPremium)
        val click: ImageView = itemView.findViewById(ViewIds.imgClick)
        val loadedData: TextView = itemView.findViewById(ViewIds.isLoadedData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(LayoutIds.rv_api_item, parent, false)
        return BackgroundViewHolder(view)
    }

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        // Set up long click listener (just consuming the touch)
        holder.background.setOnLongClickListener { true }

        // Reset visibility of lock icons
        holder.background.visibility = View.VISIBLE
        // Holders are recycled, so both locks are hidden first and only the matching one is shown
        // again below.
        holder.lockPremium.visibility = View.GONE
        holder.lock.visibility = View.GONE

        // Log item details for debugging
        val id = imageItems!![position].id
        val coin = imageItems!![position].coin
        Log.d("TAG", "onBindViewHoldffder: id->$id,--coin->$coin")

        // Show lock icons based on item properties
        if (coin == 20) {
            // Coin 20 wins over the premium flag: an item with coin 20 and isPremium 1 shows only
            // the coin lock.
            holder.lock.visibility = View.VISIBLE
        } else if (imageItems!![position].isPremium == 1) {
            holder.lockPremium.visibility = View.VISIBLE
        }

        // Adjust padding based on selected type (Frame or Background)
        if (selectedType == "Frame") {
            holder.background.setPadding(5, 5, 5, 5)
        } else {
            holder.background.setPadding(0, 0, 0, 0)
        }

        // Load background image with a listener that marks whether it has loaded
        Glide.with(mContext).load(imageItems!![position].image).override(200).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // The loadedData text doubles as a per-holder loaded flag; after a failure the
                // click handler sees " " and only shows the wait toast.
                holder.loadedData.text = " "  // Clear any loading text on failure
                // Returning false lets Glide still apply its own failure handling to the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // "Yes" is the exact value the click handler compares against; both places must
                // change together.
                holder.loadedData.text = "Yes"  // Set a flag that data is loaded
                return false
            }
        }).into(holder.background)

        // Set click listener on the background
        holder.background.setOnClickListener {
            // Check if the item has been loaded
            if (holder.loadedData.text == "Yes") {
                // If item is not premium, set the current background image based on selected type
                if (imageItems!![position].isPremium != 1) {
                    // Premium items skip this store, but the listener below is still called with
                    // their URL.
                    when (selectedType) {
                        // If selected type is "Background", update the background image
                        "Background" -> backgroundImage = imageItems!![position].image!!
                        // If selected type is "Frame", update the frame image
                        "Frame" -> frameImage = imageItems!![position].image!!
                        // If the selected type is neither, do nothing
                        else -> "null" == imageItems!![position].image
                    }
                }
                // Retrieve the image URL of the clicked item
                var data: String? = null
                // Throws if the loaded item has no image URL.
                data = imageItems!![position].image!!
                // Call the click listener's onItemClick function with the position and image URL
                onItemClickBG.onItemClick(position, data)
                // Notify the adapter that the dataset has changed to refresh the view
                notifyDataSetChanged()
            } else
                Toast.makeText(
                    mContext,
                    mContext.resources.getString(StringIds.please_wait),
                    Toast.LENGTH_SHORT
                ).show()

        }
    }

    /**
     * Null list counts as 0 items.
     */
    override fun getItemCount(): Int {
        return imageItems?.size ?: 0
    }
}
