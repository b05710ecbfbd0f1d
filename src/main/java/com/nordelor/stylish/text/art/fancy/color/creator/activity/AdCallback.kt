/*
 * Relays rewarded-ad events for one sticker position and path back to AddTextActivity1: a failure
 * shows a retry toast, a reward calls handleRewardedResult, and closing does nothing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdEventListener
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast

class AdCallback(
    private val activity: AddTextActivity1,
    private val position: Int,
    private val path: String,
) : AdEventListener {
    override fun onAdClosed() {

    }

    override fun onAdFailed() {
        // Only the failure path clears this flag; the close and reward paths leave it set.
        FlagHolder.isAdInProgress = false

        activity.showToast(
            activity.resources.getString(R.string.try_again_later)
        )
    }

    override fun onAdRewarded() {

        activity.handleRewardedResult(position, path)
    }

}
