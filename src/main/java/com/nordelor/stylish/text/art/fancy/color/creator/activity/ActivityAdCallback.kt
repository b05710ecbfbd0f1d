/*
 * Receives the outcome of a rewarded ad started from BgSubCategoryActivity.showRewardedAd for one
 * grid position, which indexes the activity's items list. A reward stores that item's image
 * through the activity's DatabaseHelper. The editor call opens AddTextActivity1 with the same
 * ITEM_ID and ITEM_IMAGE extras as a free item click. A failure clears FlagHolder.flagB and shows
 * a try-again toast.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Intent
import android.widget.Toast
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder

class ActivityAdCallback(private val activity: BgSubCategoryActivity, private val position: Int) :
    AdCallback {

    override fun onAdRewarded() {
        // Save background image when ad is rewarded
        activity.cacheHelper!!.saveBackgroundImage(position,activity.items[position].image!!)
    }

    override fun openAddTextActivity() {
        // Open the AddTextActivity1 with item details
        val intent = Intent(activity, AddTextActivity1::class.java)
        intent.putExtra("ITEM_ID", activity.items[position].id)
        intent.putExtra("ITEM_IMAGE", activity.items[position].image)
        AdLogger.logEvent("loadNextPage-->Choose background Activity -->", "${activity.items[position].id} ++ ${activity.items[position].image}")
        activity.startActivity(intent)
    }

    override fun onAdFailed() {
        FlagHolder.flagB = false
        Toast.makeText(activity, activity.getString(StringIds.try_again_later), Toast.LENGTH_SHORT).show()
    }
}
