/*
 * Supplies ViewPager2 with one StickerDataFragment per sticker category, keyed by the category's
 * id. Each page gets an id from a running counter. When the adapter reports a data change, every
 * category is given new ids, so FragmentStateAdapter discards the old fragments and builds new
 * ones. The number of pages comes from the itemCount argument, not from the list size.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.stickerapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory

class StickerPagerAdapter(
    mFragment: FragmentActivity,
    private val categoryList:ArrayList<SubCategory>,
    private val itemCount: Int):
        FragmentStateAdapter(mFragment) {
    private var position:Int = 0
    private var currentFragment: StickerDataFragment? = null
    private var itemIds:List<Long> = createItemIds()
    private var nextItemId = 0L


    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                itemIds = createItemIds()
            }
        })
    }

    // Gives every category a fresh id, so pages are recreated after a data change
    private fun createItemIds(): kotlin.collections.List<Long> {
        return (0 until categoryList.size).map { nextItemId++ }
    }


    /**
     * Only ids from the most recent createItemIds call count as present. An older id tells
     * FragmentStateAdapter to drop its fragment.
     */
    override fun containsItem(itemId: Long) = itemId in itemIds
    override fun createFragment(position: Int): Fragment {
        this.position = position

        // A category with a null id is passed to the fragment as 0.
        currentFragment = StickerDataFragment.newInstance(categoryList[position].id?:0) as StickerDataFragment

        return currentFragment!!

    }


    override fun getItemCount() = itemCount

    override fun getItemId(position: Int) = itemIds[position]
}
