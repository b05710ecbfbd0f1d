package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.graphics.Color
import android.view.View
import app.binding.ThreeDActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.slideInLayout

/**
 * Shows panel i, hides the other option panels, slides j in, and highlights the L tab.
 */
class InitViewAction4(
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : Function0<Unit> {
    
    override fun invoke() {
        // Every sibling panel is hidden explicitly so only i remains, whatever panel was open
        // before.
        binding.k
            .setVisibility(View.GONE)
        binding.m
            .setVisibility(View.GONE)
        binding.i
            .setVisibility(View.VISIBLE)
        binding.d
            .setVisibility(View.GONE)
        binding.o
            .setVisibility(View.GONE)
        binding.l
            .setVisibility(View.GONE)
       // Slides j in after the visibility change, so it animates with only panel i inside.
       slideInLayout(
           binding = activity.binding.j
       )
        // L and i0 turn blue, all other icons and labels black
        activity.binding.Q
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.p0
            .setTextColor(
                Color.parseColor("#000000")
            )
        activity.binding.M
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.j0
            .setTextColor(
                Color.parseColor("#000000")
            )
        activity.binding.R
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.m0
            .setTextColor(
                Color.parseColor("#000000")
            )
        activity.binding.K
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.k0
            .setTextColor(
                Color.parseColor("#000000")
            )
        // #1379ca marks the selected tab. Icon and label must match, and every other tab is reset
        // to black so only one appears selected.
        activity.binding.L
            .setColorFilter(
                Color.parseColor("#1379ca")
            )
        activity.binding.i0
            .setTextColor(
                Color.parseColor("#1379ca")
            )
        activity.binding.T
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.n0
            .setTextColor(
                Color.parseColor("#000000")
            )
    }
    
}
