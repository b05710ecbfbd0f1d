/*
 * hideLoader walks the view tree depth first and hides every ProgressBar below the given view;
 * hideProgressDialog is shorthand for setLoading(false).
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.children
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AddTextActivity1

/** Hides the progress bars in a row once its download has ended. */
fun hideLoader(view: View) {
    // Children of a ProgressBar are not searched, and other non-group views are passed over.
    if (view is ProgressBar) view.goneView() else if (view is ViewGroup) view.children.forEach { hideLoader(it) }
}

fun AddTextActivity1.hideProgressDialog() = setLoading(false)
