/*
 * Shows frame images in a RecyclerView, loading each one with Glide and allowing a click only once
 * its load has finished. bindItem resets the row's badges and starts the load with a
 * FrameLoadListener. When the image arrives, the listener writes "Yes" into the row's hidden
 * loadingText and shows a premium or lock badge based on the item's flags. onItemClicked reads
 * that text back and forwards the position and image to FrameItemClickListener, or shows a toast
 * if the load has not finished. items must be non-null whenever the adapter is bound or counted.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.frameapi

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
import jg.pG.WzYMYrMth

class FrameItemAdapter(private val context: Context,
    var items: ArrayList<CategoryItem>?,
    private val onItemClickFrame: FrameItemClickListener
) : RecyclerView.Adapter<FrameItemAdapter.FrameViewHolder>() {

    fun bindItem(myholder: FrameViewHolder, position: kotlin.Int) {
        // Returning true marks the long press as handled, so a long press does not also fire the
        // click listener below.
        myholder.imgBackground.setOnLongClickListener { view: View? -> true }
        // Rows are recycled, so badges shown for a previous item are hidden here until this item's
        // load reports its own flags.
        myholder.imgBackground.visibility = View.VISIBLE
        myholder.imgLockPremium.visibility = View.GONE
        myholder.imgLock.visibility = View.GONE

        myholder.imgBackground.setPadding(0, 0, 0, 0)
        val requestManager = Glide.with(context)
        requestManager.load(items!![position].image)
            .listener(FrameLoadListener(myholder, this, position))
            .into(myholder.imgBackground)

        // The click handler captures the position from bind time and reads the item at that index
        // from items when tapped.
        myholder.imgBackground.setOnClickListener { view: View? ->
            onItemClicked(
                myholder,
                position,
                view
            )
        }
    }

    private fun onItemClicked(myholder: FrameViewHolder, position: kotlin.Int, view: View?) {
        // The hidden text becomes "Yes" once the image has finished loading
        if (myholder.loadingText.text == "Yes") {
            val image = items!![position].image!!
            onItemClickFrame.onItemClick(position, image)
        } else {
            Toast.makeText(context, "Please wait", Toast.LENGTH_SHORT).show()
        }
    }

    override fun getItemCount(): kotlin.Int {
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): FrameViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val myholder: View = layoutInflater.inflate(R.layout.rv_api_item, parent, false)
        return FrameViewHolder(myholder)
    }

    override fun onBindViewHolder(holder: FrameViewHolder, position: kotlin.Int) {
        bindItem(holder, position)
    }

    /**
     * Looks up the row's views once per inflated rv_api_item layout, so each rebind reuses them
     * without searching again.
     */
    class FrameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBackground: ImageView
        val imgPreview: ImageView
        val imgLock: ImageView
        val imgLockPremium: ImageView
        val progressBar: ProgressBar
        /**
         * Acts as a flag shared by FrameLoadListener, which writes it, and onItemClicked, which
         * compares it with "Yes".
         */
        val loadingText: TextView

        init {
            imgBackground = itemView.findViewById(R.id.imgBackground)
            imgPreview = itemView.findViewById(R.id.imgPreview)
            imgLock = itemView.findViewById(R.id.imgLock)
            imgLockPremium = itemView.findViewById(R.id.imgLockPremium)
            progressBar = itemView.findViewById(R.id.mProgressBar)
            loadingText = itemView.findViewById(R.id.isLoadedData)
        }
    }

    interface FrameItemClickListener {
        fun onItemClick(position: kotlin.Int, image: String?)

    }

    /**
     * Holds the holder and position it was created with, so it updates that row and reads the
     * flags of the item at that index.
     */
    class FrameLoadListener(
        private val holder: FrameViewHolder,
        private val adapter: FrameItemAdapter, private val position: kotlin.Int
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // Writes WzYMYrMth.MsdYlLgdkmL into the flag text, which onItemClicked compares with
            // "Yes".
            holder.loadingText.text = WzYMYrMth.MsdYlLgdkmL
            // Returning false lets Glide go on with its default failure handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return updateBadges(resource, model, target, dataSource, isFirstResource)
        }

        fun updateBadges(
            drawable: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // Must match the "Yes" that onItemClicked checks; this is what allows the click
            // through.
            holder.loadingText.text = "Yes"
            // The premium flag takes precedence: an item with isPremium 1 and isLock 1 shows only
            // imgLockPremium, and an item with neither flag shows no badge.
            if (adapter.items!![position].isPremium == 1) {
                holder.imgLockPremium.visibility = View.VISIBLE
            } else if (adapter.items!![position].isLock == 1) {
                holder.imgLock.visibility = View.VISIBLE
            }
            // Returning false lets Glide still set the drawable into imgBackground.
            return false
        }
    }
}
