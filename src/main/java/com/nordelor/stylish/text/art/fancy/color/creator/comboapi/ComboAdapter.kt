/*
 * Shows each CategoryItem in a RecyclerView row by loading its thumbnail into a frame image and
 * its main image into a background image with Glide. Each load's callback writes "Yes" or "No"
 * into a text view, which then acts as the row's loaded flag. A tap is passed to
 * ComboItemClickListener only when that flag reads "Yes"; otherwise a toast asks the user to wait.
 * Lock icons appear only after the main image has loaded.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.comboapi

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryItem
import java.util.ArrayList

class ComboAdapter(context: Context, items: ArrayList<CategoryItem>?, listener: ComboItemClickListener) :
    RecyclerView.Adapter<ComboAdapter.ComboViewHolder>() {
    /**
     * These are filled once from the constructor arguments in init and later read with !!, so a
     * null list or context fails at first use.
     */
    private var items: ArrayList<CategoryItem>? = null
    private var context: Context? = null
    private var listener: ComboItemClickListener? = null

    init {
        this.items = items
        this.context = context
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.rv_api_item, parent, false)
        return ComboViewHolder(view)
    }

    override fun onBindViewHolder(holder: ComboViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        // A null item list throws here rather than reporting zero rows.
        return items!!.size
    }

    class ComboViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var backgroundImage: ImageView = view.findViewById(R.id.imgBackground)
        var frameImage: ImageView = view.findViewById(R.id.imgFrame)
        var previewImage: ImageView = view.findViewById(R.id.imgPreview)
        var lockImage: ImageView = view.findViewById(R.id.imgLock)
        var premiumLockImage: ImageView = view.findViewById(R.id.imgLockPremium)
        var progressBar: ProgressBar = view.findViewById(R.id.mProgressBar)
        /**
         * Holds "Yes" or "No" as the row's load state; the click handler compares against this
         * text.
         */
        var loadedText: TextView = view.findViewById(R.id.isLoadedData)
    }

    fun bindItem(holder: ComboViewHolder, position: Int) {
        // Returning true consumes the long press, so a long press never also triggers the click
        // below.
        holder.backgroundImage.setOnLongClickListener { view: View? -> true }
        // Recycled holders may still show the previous item's lock icons, so both are hidden
        // before the new load decides.
        holder.backgroundImage.setPadding(0, 0, 0, 0)
        holder.backgroundImage.visibility = View.VISIBLE
        holder.premiumLockImage.visibility = View.GONE
        holder.lockImage.visibility = View.GONE
        // override(400) asks Glide to size the thumbnail to 400 by 400 pixels before it goes into
        // the frame image.
        Glide.with(context!!).load(items!![position].thumbImage).override(400).
        listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                holder.loadedText.text = "No"
                // Returning false leaves Glide's default handling in place, so the target still
                // gets its error drawable or loaded image.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Both requests write to the same text view, so whichever callback runs last
                // decides whether taps are accepted.
                holder.loadedText.text = "Yes"
                return false
            }

        }).into(holder.frameImage)

        Glide.with(context!!).load(items!![position].image).override(400).
        listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                holder.loadedText.text = "No"
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                holder.loadedText.text = "Yes"

                // Premium takes precedence: with isPremium 1 and isLock 1, only the premium icon
                // shows. Any value other than 1, including null, shows nothing.
                var isPremium = items!![position].isPremium
                if (isPremium != null && isPremium == 1) {
                    holder.premiumLockImage.visibility = View.VISIBLE
                } else {
                    var isLock = items!![position].isLock
                    if (isLock != null && isLock == 1) {
                        holder.lockImage.visibility = View.VISIBLE
                    }
                }
                return false
            }
        }).into(holder.backgroundImage)
        // position is captured at bind time, and image and thumbImage are read with !!, so a null
        // URL throws when tapped.
        holder.backgroundImage.setOnClickListener { v: View? ->
            if (holder.loadedText.text == "Yes") {
                listener!!.onItemClick(
                    position, items!![position].image!!, items!![position].thumbImage!!
                )
            } else {
                // Shown while a load is still running or after the last finished load failed.
                Toast.makeText(
                    context,
                    "Please wait",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Receives the tapped position with the item's main image and thumbnail URLs.
     */
    interface ComboItemClickListener {
        fun onItemClick(pos: Int, image: String, thumb: String)
    }
}
