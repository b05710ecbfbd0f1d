/*
 * Sets the 3D text size straight from the seek bar on each change, with no offset, logging or undo
 * entry, so progress 24 gives size 24. Starting and stopping a touch do nothing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.widget.SeekBar
import app.binding.ThreeDActivityBinding

class TextSizeSeekListener(private val binding: ThreeDActivityBinding
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress 0 passes size 0 straight through, because no minimum is applied.
        binding.threeDTextView.setTextSize(
            progress.toFloat()
        )
    }
    override fun onStartTrackingTouch(
        seekBar: SeekBar
    ) {}

    override fun onStopTrackingTouch(
        seekBar: SeekBar
    ) {}

}
