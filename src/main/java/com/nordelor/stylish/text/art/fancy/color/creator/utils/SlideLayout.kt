/*
 * Both helpers animate translationY over 250 ms and use the view's current height, so the view
 * must already be laid out; a height of 0 means no visible slide.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

import android.view.View

/** Shows the panel, sliding it up from below its own height. */
fun slideInLayout(binding: View) {
    binding.visibility = View.VISIBLE
    binding.translationY = binding.height.toFloat()
    binding.animate().translationY(0f).setDuration(250).start()
}

/** Slides the panel down out of sight, then removes it from the layout. */
fun slideOutLayout(binding: View) {
    binding.animate().translationY(binding.height.toFloat()).setDuration(250)
        .withEndAction { binding.visibility = View.GONE }.start()
}
