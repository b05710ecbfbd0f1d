/*
 * Builds the intro pages for a ViewPager2. Each page is an IntroScreensFragment made from a title
 * string, a description string and a background drawable, looked up through the given context.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.introscreen

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.R

class IntroPagerAdapter(
    fragmentActivity: FragmentActivity, private val context: Context
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // Positions 0, 1 and 2 map to the intro_1, intro_2 and intro_3 string and image sets; any
        // other position falls back to the second page's content.
        when (position) {
            0 -> return IntroScreensFragment.Companion.newInstance(
                context
                    .resources.getString(R.string.Choose_Your_inspiration),
                context.resources
                    .getString(R.string.intro_1),
                R.drawable.intro_back_image_1
            )

            1 -> return IntroScreensFragment.Companion.newInstance(
                context
                    .resources
                    .getString(R.string.Edit_Your_Style), context
                    .resources.getString(R.string.intro_2),
                R.drawable.intro_back_image_2
            )

            2 -> return IntroScreensFragment.Companion.newInstance(
                context
                    .resources
                    .getString(R.string.Preserve_Art),
                context.resources.getString(R.string
                    .intro_3),
                R.drawable.intro_back_image_3
            )

            else -> return IntroScreensFragment.Companion.newInstance(
                context
                    .resources.getString(
                        R.string.Edit_Your_Style
                    ), context.resources.getString(R.string.intro_2),
                R.drawable.intro_back_image_2
            )
        }
    }

    override fun getItemCount(): Int {
        // Fixed at three pages, which matches the three explicit branches above and the page cases
        // handled in IntroScreenActivity.onPageSelected.
        return 3
    }
}
