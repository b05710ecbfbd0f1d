/*
 * Shows the size panel, constSeekSizeStickerText, hides the color, pattern, 3D and align panels,
 * and slides the background color panel in, as a Function0 with no argument.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.view.View
import app.binding.ThreeDActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.slideInLayout

class InitViewAction9(
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : Function0<Unit> {
    
    override fun invoke() {
        // consFontStyleList is not touched here, unlike in InitViewAction4, 6 and 8, so it keeps
        // whatever visibility it already had.
        binding.consColorList
            .setVisibility(View.GONE)
        binding.consPatternList
            .setVisibility(View.GONE)
        binding.cons3DText
            .setVisibility(View.GONE)
        binding.alignConstText
            .setVisibility(View.GONE)
        binding.constSeekSizeStickerText
            .setVisibility(View.VISIBLE)
        slideInLayout(
            binding = activity.binding.consBackgroundColor3D
        )
    }
    
}
