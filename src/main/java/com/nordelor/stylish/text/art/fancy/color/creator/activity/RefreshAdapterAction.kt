/*
 * Hides the activity's progress dialog, then refreshes its list adapter, which must be non-null or
 * the call throws.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideProgressDialog

class RefreshAdapterAction(private val activity: AddTextActivity1) {
    operator fun invoke() {
        activity.hideProgressDialog()
        activity.adapter!!.notifyDataSetChanged()
    }
}
