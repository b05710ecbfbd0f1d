/*
 * Shows a list of CategoryItem images in a RecyclerView, loading each with Glide, and lets a tap
 * pick one as the current background or frame. A hidden TextView in each row records whether Glide
 * finished loading, and a tap only acts once that load has succeeded. The chosen image path goes
 * into companion-object strings shared by every adapter instance, and selectedType decides which
 * of them a tap writes. The click listener is then told, and every row is rebound.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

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

class ThreeDBgAdapter(
    private val context: Context,
    private val items: List<CategoryItem>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<ThreeDBgAdapter.CategoryViewHolder>() {

    private var selectedPosition = -1

    /**
     * This state is shared across the whole process, so other code can read backgroundImage and
     * frameImage after a tap. Setting selectedType switches which of them the next tap overwrites,
     * and any value other than "Background" or "Frame" makes taps change neither.
     */
    companion object {
        var backgroundImage = "Background"
        var frameImage = "Frame"
        var selectedType = "Background"
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.nature_adapter_item, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: CategoryViewHolder, position: Int) {
        with(holder) {
            // Returning true consumes the long press, so no further long-click handling runs for
            // the image.
            imageBackground.setOnLongClickListener {
                true
            }

            // Holders are recycled, so visibility is set again on every bind; both lock icons stay
            // hidden whatever isPremium holds.
            imageBackground.visibility=View.VISIBLE
            premiumLockIcon.visibility=View.GONE
            lockIcon.visibility=View.GONE
            Glide.with(context)
                .load(items[position].image)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // loadedText serves as a load flag that the click handler reads; a space
                        // marks a failed load.
                        loadedText.text = " "
                        // Returning false lets Glide go on with its normal failure handling for
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        loadedText.text = "Yes"

                        // Returning false lets Glide put the drawable into imageBackground itself.
                        return false
                    }
                })

                .into(imageBackground)


            imageBackground.setOnClickListener {
                    // Only the literal "Yes" set in onResourceReady passes, so a row whose load
                    // failed or is still pending shows the please-wait toast instead.
                    if (loadedText.text=="Yes"){
                        // Items with isPremium == 1 skip the write but still reach the listener,
                        // which decides how to treat them.
                        if (items[position].isPremium!=1){
                            if (selectedType == "Background") {
                                // The !! throws if the item has no image.
                                backgroundImage = items[position].image!!
                            } else if (selectedType == "Frame") {
                                frameImage = items[position].image!!
                            }else if ("null"==items[position].image){
                            }
                        }
                        itemClickListener.onItemClick(position, items[position])
                        // Rebinds every row, which starts their Glide loads again.
                        notifyDataSetChanged()
                    }else{
                        Toast.makeText(context, context.resources.getString(StringIds.please_wait), Toast.LENGTH_SHORT).show()
                    }
            }
        }
    }

    /**
     * Looks up the row's child views once per inflated nature_adapter_item layout, so binding does
     * not search the view tree again.
     */
    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageBackground: ImageFilterView = itemView.findViewById(ViewIds.imgBackground)
        val lockIcon: ImageView = itemView.findViewById(ViewIds.imgLock)
        val premiumLockIcon: ImageView = itemView.findViewById(ViewIds.imgLockPremium)
        val loadedText: TextView = itemView.findViewById(ViewIds.isLoadedData)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: CategoryItem)
    }
}
