/*
 * A ViewPager whose page-change animation speed can be scaled. Both constructors use reflection to
 * replace the pager's internal scroller with a DurationScroller built with the pager's own
 * interpolator. setScrollDurationFactor then forwards the factor to that scroller.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.subScriptionScreen

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        initScroller()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initScroller()
    }

    /**
     * Holds the installed DurationScroller, and stays null if a field lookup fails.
     */
    private var scroller: DurationScroller? = null

    // Replaces the pager's private scroller with one whose duration can be scaled
    private fun initScroller() {
        try {
            val scroller = ViewPager::class.java.getDeclaredField("mScroller")
            scroller.isAccessible = true
            // sInterpolator is a static field, so it is read with a null receiver.
            val interpolator = ViewPager::class.java.getDeclaredField("sInterpolator")
            interpolator.isAccessible = true
            this.scroller = DurationScroller(
                context, interpolator[null] as Interpolator
            )
            scroller[this] = this.scroller
        } catch (e: Exception) {
            // If either field lookup throws, the pager keeps its default scroller and
            // setScrollDurationFactor does nothing.
            e.printStackTrace()
        }
    }

    fun setScrollDurationFactor(scrollFactor: Double) {
        scroller?.let {
            it.setScrollFactor(scrollFactor)
        }
    }
}
