/*
 * Routes a tap on a grid background by the tapped item's fields in activity.items. A coin value of
 * exactly 20 opens the watch-ad dialog when online and shows a connect toast when offline.
 * Otherwise an isPremium of 1 opens the SettingsActivity screen, and anything else opens
 * AddTextActivity1 with the item's id and image. CategoryLoadCallback stores coin 0 and isPremium
 * 0 for subscribers, so their taps always take the last path.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Intent
import com.nordelor.stylish.text.art.fancy.color.creator.StringIds
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.BackgroundAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.NetworkUtils.isNetworkAvailable
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast

class CategoryItemClickListener(private val activity: BgSubCategoryActivity) :
    BackgroundAdapter.OnBackgroundClickListener {
    override fun onItemClick(position: Int, string: String) {
        // CategoryLoadCallback always sets coin, so the !! holds for items it added; a coin such
        // as 10 skips the ad path and falls through to the premium check.
        val coin = activity.items[position].coin!!
        if (coin == 20) {
            if (isNetworkAvailable(activity)) {
                activity.showAdDialog(position)
            } else {
                activity.showToast(
                    activity.resources.getString(StringIds.please_connect_internet)
                )
            }
        } else if ((activity.items[position].isPremium != null) && (activity.items[position].isPremium ?: 0) == 1) {
            Constants.openScreen(activity, "SettingsActivity")
        } else {
            val intent = Intent(activity, AddTextActivity1::class.java)
            intent.putExtra("ITEM_ID", activity.items[position].id)
            intent.putExtra("ITEM_IMAGE", activity.items[position].image)
            AdLogger.logEvent("loadNextPage-->Choose background Activity -->", "${activity.items[position].id} ++ ${activity.items[position].image}")
            activity.startActivity(intent)
        }
    }
}
