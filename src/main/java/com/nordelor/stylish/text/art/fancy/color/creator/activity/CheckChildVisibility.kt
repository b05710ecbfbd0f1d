/*
 * Sets the shared flag to true once any canvas child is visible. Gone or invisible children leave
 * it as it was, so a flag that is already true stays true.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.view.View
import kotlin.jvm.internal.Ref

internal fun  AddTextActivity1.checkChildVisibility(isChkNullOrNot: Ref.BooleanRef) {
    for (i in 0 until binding.editMain.canvas.childCount) {
        when (binding.editMain.canvas.getChildAt(i).visibility) {
            View.VISIBLE -> {
                isChkNullOrNot.element = true
            }

            View.GONE -> {
                if (!isChkNullOrNot.element) isChkNullOrNot.element = false
            }

            View.INVISIBLE -> {
                if (!isChkNullOrNot.element) isChkNullOrNot.element = false
            }
        }
    }
}
