/*
 * Thin wrappers over android.util.Log: log and d write at debug level and logEvent at info level,
 * each under the caller's tag.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

import android.util.Log

object AdLogger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logEvent(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
