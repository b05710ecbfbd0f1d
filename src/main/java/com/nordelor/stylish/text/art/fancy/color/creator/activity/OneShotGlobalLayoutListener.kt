/*
 * Runs an action once, on the first global layout after registration, removing itself first so
 * later layout passes never re-trigger it.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.view.View
import android.view.ViewTreeObserver

class OneShotGlobalLayoutListener(private val view: View, private val action: () -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action.invoke()
    }
}
