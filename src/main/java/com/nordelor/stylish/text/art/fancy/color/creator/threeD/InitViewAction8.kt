/*
 * Closes every editing panel, slides the background color panel out, and marks the background
 * color tab as active, as a Function0 with no argument. All six listed panels are set to GONE, so
 * no sub-panel is left visible. The tab highlight is then set by hand: each icon gets a color
 * filter and each label a text color.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.graphics.Color
import android.view.View
import app.binding.ThreeDActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.slideOutLayout

class InitViewAction8(
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : Function0<Unit> {
    
    override fun invoke() {
        // No panel is made visible here, unlike InitViewAction4, 6 and 9, which each show exactly
        // one.
        binding.consColorList
            .setVisibility(View.GONE)
        binding.consPatternList
            .setVisibility(View.GONE)
        binding.cons3DText
            .setVisibility(View.GONE)
        binding.alignConstText
            .setVisibility(View.GONE)
        binding.constSeekSizeStickerText
            .setVisibility(View.GONE)
        binding.consFontStyleList
            .setVisibility(View.GONE)
        // This is the counterpart of slideInLayout in InitViewAction4, 6 and 9 on the same
        // consBackgroundColor3D layout.
        slideOutLayout(
            binding = activity.binding.consBackgroundColor3D
        )
        // K and k0 turn blue, all other icons and labels black
        activity.binding.imgColor
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.txtmColor
            .setTextColor(
                Color.parseColor("#000000")
            )
        activity.binding.imgAddText
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.txtAddText
            .setTextColor(
                Color.parseColor("#000000")
            )
        activity.binding.imgFontSyle
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.txtFonts
            .setTextColor(
                Color.parseColor("#000000")
            )
        // imagechangeBgColor and txtBgChangeColor are the only pair set to blue #1379ca. Every
        // other icon and label is reset to black, so a tab highlighted earlier, such as the 3D tab
        // set by InitViewAction4, loses its highlight.
        activity.binding.imagechangeBgColor
            .setColorFilter(
                Color.parseColor("#1379ca")
            )
        activity.binding.txtBgChangeColor
            .setTextColor(
                Color.parseColor("#1379ca")
            )
        activity.binding.img3D
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.txt3D
            .setTextColor(
                Color.parseColor("#000000")
            )
        activity.binding.imgPattern
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.txtPattern
            .setTextColor(
                Color.parseColor("#000000")
            )
    }
    
}
