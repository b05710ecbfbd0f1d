/*
 * A Scroller that multiplies the duration passed to the five-argument startScroll by a factor. For
 * example, a factor of 2.0 turns a 250 ms scroll into 500 ms, and toInt truncates any fraction.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.subScriptionScreen

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

class DurationScroller(context: Context, interpolator: Interpolator) :
    Scroller(context, interpolator) {
    /**
     * 1.0 leaves durations unchanged.
     */
    private var mScrollFactor = 1.0

    /**
     * Set the factor by which the duration will change
     */
    fun setScrollFactor(scrollFactor: Double) {
        mScrollFactor = scrollFactor
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, (duration * mScrollFactor).toInt())
    }
}
