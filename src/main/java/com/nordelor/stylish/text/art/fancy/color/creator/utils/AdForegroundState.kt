/*
 * One shared mutable flag; @JvmField exposes it to Java as a static field.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

/** Whether a full-screen ad is on screen right now. */
object AdForegroundState {
    @JvmField
    var isAdShowing = false
}
