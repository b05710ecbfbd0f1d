/*
 * Builds a list whose first row is a native ad slot and whose later rows each show one SubCategory
 * with its own nested logo list. setItems replaces itemList, getItemViewType gives position 0 the
 * ad type and every other position itemViewType, and onCreateViewHolder and onBindViewHolder
 * switch on that type. A subcategory row at position p shows itemList[p - 1]. Logo taps and View
 * All taps go to SubCategoryCallback with the row's absolute adapter position, which includes the
 * ad row. The ad row loads its ad only when Constants.adsEnabled is set and hides itself if
 * loading fails.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdPlaceholderBinding
import app.binding.SingleHomeItemBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import database.DatabaseHelper
import com.nordelor.stylish.text.art.fancy.color.creator.LayoutIds
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAD
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdListener
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants

class SubCategoryAdapter(
    private val activity: Activity,
    private val dbHelper: DatabaseHelper,
    val callback: SubCategoryCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for rows 1 to n; it is a non-null val, so the safe calls below always reach it.
     */
    private val itemList: ArrayList<SubCategory> = ArrayList()
    /**
     * Returned only for position 0.
     */
    private val AD_VIEW_TYPE = 1
    private val spanCount: Int = 1
    /**
     * Public and mutable type for every subcategory row; both create and bind test it before
     * AD_VIEW_TYPE, so a value equal to AD_VIEW_TYPE would route the ad row as a subcategory.
     */
    var itemViewType = 0

    /**
     * Clears and refills the list, then redraws every row; an empty list leaves only the ad row.
     */
    fun setItems(data: List<SubCategory>) {
        itemList?.clear()
        itemList?.addAll(data)
        notifyDataSetChanged()
    }

    inner class SubCategoryViewHolder(var binding: SingleHomeItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: SubCategory) {
            binding.tvSubcategory.text = item.name


            // The nested LogoAdapter2 is built only when item.logo is non-null; otherwise
            // innerAdapter is null and setAdapter(null) leaves rvChildItem without an adapter.
            val innerAdapter = item.logo?.let { it1 ->

                LogoAdapter2(it1, dbHelper, object : LogoAdapter2.OnLogoClickListener {
                    override fun onItemClick(fonts: Any, position: Int) {
                        // LogoAdapter2 reports the tapped item as Any, and this cast requires it
                        // to be a Logo.
                        val logo = fonts as Logo
                        Log.d(
                            "CategoryItemAdapter",
                            "onItemClick: adapter position - \$${item.name} \n $item"
                        )
                        // absoluteAdapterPosition counts the ad row, so the subcategory at
                        // itemList index 0 reports position 1.
                        callback.onLogoClick(
                            item,
                            logo,
                            absoluteAdapterPosition,
                            logo?.text
                        )
                    }
                })
            }
            binding.rvChildItem.setAdapter(innerAdapter)
            val actualText = activity.getString(StringIds.View_All)
            binding.tvShowAll.setText(actualText)
            // View All passes the whole SubCategory and the same offset position as logo taps.
            binding.clSeeAll.setOnClickListener { view ->
                callback.onViewAllClick(
                    item,
                    absoluteAdapterPosition
                )
                Log.d("TAG", "bind: adSeeALlCount---1-->" + Constants.fontIndex)
            }
        }
    }


    /**
     * One row more than itemList: the ad at position 0, then every subcategory.
     */
    override fun getItemCount(): Int {
        val itemCount = itemList?.size
        checkNotNull(itemCount)
        return itemList.size + 1
    }

    /**
     * Only position 0 is the ad, so the ad row is present even when itemList is empty.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return AD_VIEW_TYPE
        } else {
            return itemViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positionx: Int) {

        val position: Int = positionx
        val viewType: Int = getItemViewType(position)
        if (viewType == itemViewType) {
            (holder as SubCategoryViewHolder).setIsRecyclable(false)
            // The ad row shifts indices by one: position 1 maps to itemList[0], and position 4
            // maps to itemList[3].
            val item: SubCategory = itemList.get(position - 1)
            holder.bind(item)
        } else if (viewType == AD_VIEW_TYPE) {
            (holder as AdViewHolder).setIsRecyclable(false)
            holder.bindAd()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        // The types are checked in the same order as in onBindViewHolder, and any other view type
        // throws.
        if (viewType == itemViewType) {
            val binding = SingleHomeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = SubCategoryViewHolder(binding)
        } else if (viewType == AD_VIEW_TYPE) {
            val binding = AdPlaceholderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = AdViewHolder(binding)
        } else {
            throw IllegalArgumentException("Invalid view type")
        }
        return holder
    }

    // Shows a native ad in the first row when ads are enabled
    inner class AdViewHolder(binding: AdPlaceholderBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        var binding: AdPlaceholderBinding

        init {
            this.binding = binding
        }


        fun bindAd() {
            // With ads off, or after a load error, both the placeholder and the content are GONE,
            // so the first row takes no space.
            if (Constants.adsEnabled) {
                val adLoader: NativeAdHelper.NativeAdLoader = NativeAdHelper.DefaultNativeAdLoader()
                // The subscription flag from MySharedPreferences is passed along with the
                // placeholder, the layout and the NativeFull format; this row's visibility then
                // changes only through the listener callbacks.
                adLoader.loadAndShowNativeAd(
                    activity,
                    MySharedPreferences(activity).isSubscribe,
                    binding.adPlaceholder,
                    LayoutIds.ad_main_screen_new,
                    NativeAD.NativeFull,
                    object : NativeAdListener {
                        override fun onNativeAdsError() {
                            AdLogger.log("JOHN SMITH", "OnNativeAdsError")
                            binding.adPlaceholder.setVisibility(View.GONE)
                            binding.contentLayout.setVisibility(View.GONE)
                        }

                        override fun onNativeAdsShow() {
                            AdLogger.log("JOHN SMITH", "OnNativeAdsShow")
                            binding.contentLayout.setVisibility(View.VISIBLE)
                            binding.adPlaceholder.setVisibility(View.VISIBLE)
                        }

                        override fun onNativeAdsClick() {
                            AdLogger.log("JOHN SMITH", "OnNativeAdsClick")
                        }
                    })
            } else {
                binding.adPlaceholder.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.GONE)
            }
        }
    }

    interface SubCategoryCallback {
        /**
         * logo is declared nullable, but onItemClick passes the cast Logo and its text.
         */
        fun onLogoClick(subCategory: SubCategory, logo: Logo?, position: Int, text: String?)
        /**
         * item receives the SubCategory of the row whose View All was tapped.
         */
        fun onViewAllClick(item: Any?, position: Int)
    }
}
