/*
 * Gives a ViewPager2 one FrameDataFragment per page, built from the id of the category at that
 * position, or 0 when the id is null.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.frameapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory

class FrameCategoryAdapter(mFragment: FragmentActivity,
    val categoryList: ArrayList<SubCategory>,
    private val itemCount: kotlin.Int
) : FragmentStateAdapter(mFragment) {

    override fun createFragment(position: kotlin.Int): Fragment {
        return FrameDataFragment.Companion.newInstance(
            categoryList[position].id ?: 0
        )
    }

    override fun getItemCount(): kotlin.Int {
        // The page count comes from the constructor, not from categoryList, so it must not exceed
        // the list size or createFragment indexes past the end.
        return itemCount
    }
}
