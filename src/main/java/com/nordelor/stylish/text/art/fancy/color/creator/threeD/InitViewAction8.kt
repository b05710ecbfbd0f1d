package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.graphics.Color
import android.view.View
import app.binding.ThreeDActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.slideOutLayout

/**
 * Hides every option panel, slides j out, and highlights the K tab.
 */
class InitViewAction8(
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : Function0<Unit> {
    
    override fun invoke() {
        binding.k
            .setVisibility(View.GONE)
        binding.m
            .setVisibility(View.GONE)
        binding.i
            .setVisibility(View.GONE)
        binding.d
            .setVisibility(View.GONE)
        binding.o
            .setVisibility(View.GONE)
        binding.l
            .setVisibility(View.GONE)
        // j slides out with no panel visible, so nothing flashes during the animation.
        slideOutLayout(
            binding = activity.binding.j
        )
        // K and k0 turn blue, all other icons and labels black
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
        // K and k0 take the selected blue; the rest are reset to black so only one tab looks
        // active.
        activity.binding.K
            .setColorFilter(
                Color.parseColor("#1379ca")
            )
        activity.binding.k0
            .setTextColor(
                Color.parseColor("#1379ca")
            )
        activity.binding.L
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.i0
            .setTextColor(
                Color.parseColor("#000000")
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
