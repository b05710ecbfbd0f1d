/*
 * Keeps TextState.text equal to the edited text with leading and trailing characters of code 32 or
 * lower, meaning spaces and control characters, removed on every change.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.text.Editable
import android.text.TextWatcher
import g6.TextState

class TrimmingTextWatcher : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        var toString = charSequence?.toString()

        // Skip leading and trailing characters up to and including space
        var i: Int = 0
        var length = toString!!.length - 1
        var z: Boolean? = false
        // Trace for "  ab ": i advances to 2, 'a' flips z, length drops from 4 to 3, and 'b' stops
        // the loop, giving "ab"; empty or all-blank input leaves i past length and yields "".
        while (i <= length) {
            val c = if (!z!!) i else length
            val charAt = toString!![c].toInt() - 32 <= 0
            if (!z) {
                if (!charAt) {
                    z = true
                } else {
                    i++
                }
            } else if (!charAt) {
                break
            } else {
                length--
            }
        }
        TextState.text = toString.subSequence(i, length+1).toString()

    }

    override fun afterTextChanged(editable: Editable) {}
}
