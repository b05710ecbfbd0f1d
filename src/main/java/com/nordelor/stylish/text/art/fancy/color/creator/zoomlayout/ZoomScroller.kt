/*
 * Wraps Android's OverScroller behind an abstract scroller, and the Factory companion returns the
 * OverScroller-backed subclass. Callers start motion with fling, then call computeScrollOffset on
 * each frame. That call advances the position and returns true while moving, and getCurrX and
 * getCurrY are read after it. forceFinished(true) stops the motion early.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.zoomlayout

import android.content.Context
import android.widget.OverScroller

abstract class ZoomScroller  {
    companion object Factory {
        fun create(context: Context): ZoomScroller {
            // Return a concrete implementation of ZoomScroller
            return OverScrollerScroller(context)
        }
    }

    abstract fun computeScrollOffset(): Boolean
    abstract fun fling(
        startX: Int, startY: Int, velocityX: Int, velocityY: Int,
        minX: Int, maxX: Int, minY: Int, maxY: Int,
        overX: Int, overY: Int
    )
    abstract fun getCurrX(): Int
    abstract fun getCurrY(): Int
    abstract fun isFinished(): Boolean
    abstract fun forceFinished(finished: Boolean)


    class OverScrollerScroller(context: Context?) : ZoomScroller() {
        @JvmField
        var scroller: OverScroller = OverScroller(context)

        override fun computeScrollOffset(): Boolean {
            return scroller.computeScrollOffset()
        }

        // The overscroll distances are accepted but not passed on to the scroller
        override fun fling(
            startX: Int, startY: Int, velocityX: Int, velocityY: Int,
            minX: Int, maxX: Int, minY: Int, maxY: Int,
            overX: Int, overY: Int
        ) {
            // The eight-argument OverScroller overload applies no overscroll. For startX 100,
            // velocityX 2000, minX 0 and maxX 300, the position stops within 0..300, and overX and
            // overY have no effect.
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY)
        }

        override fun getCurrX(): Int {
            return scroller.currX
        }

        override fun getCurrY(): Int {
            return scroller.currY
        }

        override fun isFinished(): Boolean {
            return scroller.isFinished
        }

        override fun forceFinished(finished: Boolean) {
            scroller.forceFinished(finished)
        }
    }
}
