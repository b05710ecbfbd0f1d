/*
 * Gives a ViewPager2 one ComboDataFragment per SubCategory page. The page count is passed in
 * separately from the list, and createFragment indexes the list by position.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.comboapi

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import java.util.ArrayList

class ComboPagerAdapter(
    fragment: FragmentActivity,
    private val categories: ArrayList<SubCategory>,
    private val itemCount: Int
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // A null id becomes 0, while a null name throws.
        return ComboDataFragment.newInstance(
            categories[position].id ?: 0,
            categories,
            categories[position].name!!
        )
    }

    /**
     * This must not exceed categories.size, or createFragment reads past the list.
     */
    override fun getItemCount(): Int = itemCount
}
