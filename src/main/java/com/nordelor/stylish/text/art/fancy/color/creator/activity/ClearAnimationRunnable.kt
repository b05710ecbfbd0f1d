/*
 * A Runnable that stops any running animation on the given view.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.view.View

class ClearAnimationRunnable(private val view: View) : Runnable {
    override fun run() {
        view.clearAnimation()
    }
}
