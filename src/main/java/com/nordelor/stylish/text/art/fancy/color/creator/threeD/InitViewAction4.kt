/*
 * Switches the 3D editing screen to its 3D text panel and marks the 3D tab as active, as a
 * Function0 with no argument. It hides the color, pattern, align, size and font panels, shows
 * cons3DText, and slides the background color panel in. The tab highlight is set by hand: each
 * icon gets a color filter and each label a text color. The 3D pair gets blue #1379ca and every
 * other pair gets black, so a tab highlighted earlier loses its highlight.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.graphics.Color
import android.view.View
import app.binding.ThreeDActivityBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.slideInLayout

class InitViewAction4(
    private val binding: ThreeDActivityBinding,
    private val activity: ThreeDItemActivity
) : Function0<Unit> {
    
    override fun invoke() {
        // Every sibling panel is hidden before the chosen one is shown, so only one stays visible;
        // a new panel added to the layout must also be hidden here or it will stay on screen.
        binding.consColorList
            .setVisibility(View.GONE)
        binding.consPatternList
            .setVisibility(View.GONE)
        binding.cons3DText
            .setVisibility(View.VISIBLE)
        binding.alignConstText
            .setVisibility(View.GONE)
        binding.constSeekSizeStickerText
            .setVisibility(View.GONE)
        binding.consFontStyleList
            .setVisibility(View.GONE)
       // InitViewAction8 slides this same panel out, and this call brings it back in.
       slideInLayout(
           binding = activity.binding.consBackgroundColor3D
       )
        // L and i0 turn blue, all other icons and labels black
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
        activity.binding.imagechangeBgColor
            .setColorFilter(
                Color.parseColor("#000000")
            )
        activity.binding.txtBgChangeColor
            .setTextColor(
                Color.parseColor("#000000")
            )
        // The 3D icon and label are the only pair set to blue here; adding a new tab means adding
        // its icon and label here in black.
        activity.binding.img3D
            .setColorFilter(
                Color.parseColor("#1379ca")
            )
        activity.binding.txt3D
            .setTextColor(
                Color.parseColor("#1379ca")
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
