package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants

class ColorSelectListener(
    private val colorList:ArrayList<Int>,
    private val activity: AddTextActivity1
) :
    ColorAdapter.OnColorClickListener {
    override fun onItemClick(pos: Int) {
        try {
            Constants.setSelectedColorPos(pos)
            Constants.setColorMode(false)
            // Drop the alpha byte to get the RRGGBB part
            val hexColor = Integer.toHexString(colorList[pos])
                .substring(2)
            activity.binding.b.colorPickerLayout.colorHex!!.text = "#$hexColor"
            activity.selectedColorHolder.setHexColor("#$hexColor")
            activity.binding.b.colorPickerLayout.colorCard!!.setCardBackgroundColor(colorList[pos])
            activity.colorAdapter()!!.notifyDataSetChanged()
            activity.applyTextColor(colorList[pos])
        } catch (e: Exception) {
        }
    }
}
