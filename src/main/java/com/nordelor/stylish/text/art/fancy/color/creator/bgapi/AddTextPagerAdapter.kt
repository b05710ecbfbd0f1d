/*
 * Feeds a ViewPager2 in AddTextActivity1 one BGtDataFragment page per subcategory, built from that
 * subcategory's id.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.bgapi

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AddTextActivity1
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory

class AddTextPagerAdapter(
    mFragment: AddTextActivity1,
    private val categories: ArrayList<SubCategory>,
    private val itemCount: Int
) : FragmentStateAdapter(mFragment) {

    /**
     * Uses the itemCount passed in, not the list size, so it must not exceed categories.size or
     * createFragment indexes past the end.
     */
    override fun getItemCount(): Int {
        return itemCount
    }

    override fun createFragment(position: Int): Fragment {
        val categoryId = categories[position].id
        // A null id is passed as 0.
        return BGtDataFragment.newInstance(categoryId ?: 0)
    }
}
