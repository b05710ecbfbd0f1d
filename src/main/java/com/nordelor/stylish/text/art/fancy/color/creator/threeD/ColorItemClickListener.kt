package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorAdapter2

/**
 * Maps a tapped swatch position to a color from colorList and applies it to the 3D text through
 * the activity.
 */
class ColorItemClickListener(
    private val colorList: ArrayList<Int>,
    private val activity: ThreeDItemActivity
) : ColorAdapter2.ColorClickListener {
    
    override fun onColorClick(
        position: Int
    ) {
        // An out-of-range position throws IndexOutOfBoundsException, which is caught and printed,
        // so a bad tap leaves the text color unchanged.
        try {
            ColorAdapter2.selectedPosition = position
            // Hex form of the color, left unused
            val colorHex = Integer.toHexString(
                colorList[position]
            )
            colorHex.substring(2)
            
            // Apply the picked color, other options left at their defaults
            activity.applySingleColor(colorList[position])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Receives a chosen color value but applies nothing to the text.
     */
    override fun onColorSelected(
        color: Int
    ) {
        try {
            // Hex form of the value, left unused
            val colorHex = Integer.toHexString(
                color
            )
            colorHex.substring(2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
