/*
 * Abstract adapter base whose companion holds one selected row index shared by every subclass; -1
 * means no selection.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField protected var selectedPosition = -1

        fun setSelectedPosition(position: Int) {
            selectedPosition = position
        }
    }
}
