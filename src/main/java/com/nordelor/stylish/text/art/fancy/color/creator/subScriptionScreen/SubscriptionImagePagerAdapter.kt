/*
 * Feeds a ViewPager a seemingly endless strip of five subscription background images. getCount
 * reports Integer.MAX_VALUE pages, and each position picks its image by position modulo the list
 * size, so the five images repeat in order. Every page is a freshly inflated slide. Its root view
 * is added to the container and also returned as the page key, which both isViewFromObject and
 * destroyItem depend on.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.subScriptionScreen

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.DrawableIds
import app.binding.SubscriptionSlideBinding

class SubscriptionImagePagerAdapter(private val context: Context) : PagerAdapter() {

    /**
     * The list is built on first use, and the order here is the order in which positions cycle
     * through the images.
     */
    private val imageList: ArrayList<Drawable?> by lazy {
        ArrayList<Drawable?>().apply {
            add(ContextCompat.getDrawable(context, DrawableIds.sub_back_4))
            add(ContextCompat.getDrawable(context, DrawableIds.sub_back_3))
            add(ContextCompat.getDrawable(context, DrawableIds.sub_back_2))
            add(ContextCompat.getDrawable(context, DrawableIds.sub_back_1))
            add(ContextCompat.getDrawable(context, DrawableIds.sub_back_5))
        }
    }
    override fun getCount(): Int {
        // The count is effectively unbounded, so swiping never reaches the last page.
        return Integer.MAX_VALUE
    }
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // item is the root view that instantiateItem returned, so it can be removed directly.
        container.removeView(item as View)
    }
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // attachToParent is false because addView below attaches the view.
        val binding = SubscriptionSlideBinding.inflate(LayoutInflater.from(context), container, false)

        // For example, position 7 gives 7 % 5 = 2, which is the third entry, sub_back_2.
        binding.ivImage.setImageDrawable(imageList[position %imageList.size])

        container.addView(binding.root)

        return binding.root
    }

    /**
     * instantiateItem returns the root view itself, so a view matches a page only by identity.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
