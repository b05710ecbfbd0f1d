/*
 * Feeds a ViewPager2 hosted by any FragmentActivity one BGtDataFragment page per subcategory,
 * built from that subcategory's id.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.bgapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory

class CategoryPagerAdapter(
    mFragment: FragmentActivity,
    private val categoryList: ArrayList<SubCategory>,
    private val itemCount: Int
) : FragmentStateAdapter(mFragment) {

    /**
     * The count comes from the constructor and must not exceed categoryList.size, since
     * createFragment indexes the list by position.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        val categoryId = categoryList[position].id
        // A null id falls back to 0.
        return BGtDataFragment.newInstance(categoryId ?: 0)
    }
}
