/*
 * Passes grid taps and long presses from MyPhotoAdapter to OnPhotoClickListener. A tap carries its
 * position; a long press carries nothing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.app.Activity
import adapter.MyPhotoAdapter
import model.VideoItem

/** The saved-videos grid; a tap reports the position, a long press starts selection. */
class PhotoAdapter(
    activity: Activity,
    itemList: ArrayList<VideoItem>,
    private val clickListener: OnPhotoClickListener
) : MyPhotoAdapter(activity, itemList, null) {

    interface OnPhotoClickListener {
        fun onLongPressed()
        fun onItemClick(i: Int)
    }

    /**
     * Forwards the position unchanged.
     */
    override fun onItemClick(position: Int) {
        clickListener.onItemClick(position)
    }

    override fun onItemLongClick() {
        clickListener.onLongPressed()
    }
}
