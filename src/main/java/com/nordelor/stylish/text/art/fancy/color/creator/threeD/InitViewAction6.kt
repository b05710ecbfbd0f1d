/*
 * Shows only the alignment panel, alignConstText, by hiding the color, pattern, 3D, size and font
 * panels, then slides the background color panel in. Unlike InitViewAction4 and InitViewAction8,
 * it leaves every tab icon and label color as it was.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.view.View
import app.binding.ThreeDActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.slideInLayout

class InitViewAction6(
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : Function0<Unit> {
    
    override fun invoke() {
        binding.consColorList
            .setVisibility(View.GONE)
        binding.consPatternList
            .setVisibility(View.GONE)
        binding.cons3DText
            .setVisibility(View.GONE)
        binding.constSeekSizeStickerText
            .setVisibility(View.GONE)
        binding.consFontStyleList
            .setVisibility(View.GONE)
        // This is shown only after all the other panels are hidden.
        binding.alignConstText
            .setVisibility(View.VISIBLE)
              slideInLayout(
                  binding = activity.binding.consBackgroundColor3D
              )
    }
    
}
