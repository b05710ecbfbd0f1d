package com.nordelor.stylish.text.art.fancy.color.creator.subScriptionScreen

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class DepthPageTransformer : ViewPager.PageTransformer {

        companion object {
            private const val MIN_SCALE = 0.85f
            private const val MIN_ALPHA = 0.5f
        }

        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            val pageHeight = view.height

            // Pages lying entirely to the left of the visible one are hidden.
            if (position < -1) run {
                view.alpha = 0f

            } else if (position <= 1) run {
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = MIN_SCALE.coerceAtLeast(1 - abs(position))
                // The scale stays at MIN_SCALE for |position| ≥ 0.15; at 0.1 it is 0.9. On a
                // 500×1000 page that gives vertMargin 50 and horzMargin 25.
                val vertMargin = pageHeight.times(1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                // Left pages shift by horzMargin - vertMargin / 2, which is 25 - 25 = 0 in that
                // example; right pages shift by the sum.
                if (position < 0) {
                    view.translationX = horzMargin - vertMargin / 2
                } else {
                    view.translationX = horzMargin + vertMargin / 2
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                // Alpha maps scale 0.85..1 onto 0.5..1, so a scale of 0.9 gives about 0.67.
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha = (MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                        (1 - MIN_SCALE) * (1 - MIN_ALPHA))

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }
