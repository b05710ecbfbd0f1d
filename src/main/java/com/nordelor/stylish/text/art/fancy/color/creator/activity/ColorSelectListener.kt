/*
 * Handles a tap on a color swatch. It stores the chosen index in shared constants and turns color
 * mode off. It then shows the color's hex code and a preview in the picker, refreshes the swatch
 * list and applies the color to the text.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorListAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants

class ColorSelectListener(
    private val colorList:ArrayList<Int>,
    private val activity: AddTextActivity1
) :
    ColorListAdapter.OnColorClickListener {
    override fun onColorClick(pos: Int) {
        try {
            Constants.selectedColorPos = pos
            Constants.isColorMode = false
            // Drop the alpha byte to get the RRGGBB part
            val hexColor = Integer.toHexString(colorList[pos])
                .substring(2)
            activity.binding.b.colorPickerLayout.textView91.text = "#$hexColor"
            activity.selectedHexColor = "#$hexColor"
            activity.binding.b.colorPickerLayout.cardView45.setCardBackgroundColor(colorList[pos])
            activity.colorAdapter()!!.notifyDataSetChanged()
            activity.applyTextColor(colorList[pos])
        } catch (e: Exception) {
        }
    }
}
