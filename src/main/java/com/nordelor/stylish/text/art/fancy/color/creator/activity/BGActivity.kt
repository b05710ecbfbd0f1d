package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts BGActivityFragment. The background category id its pages load is the one the fragment
 * found ("Background"), read through getCurrentId/getSelectedId.
 */
class BGActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BGActivityFragment())
                .commit()
        }
    }

    companion object {
        /** Set false before a rewarded ad, true when a background is applied directly. */
        private var rewardFlag = false

        @JvmStatic
        fun getCurrentId(): Int? = BGActivityFragment.cachedPosition

        @JvmStatic
        fun getSelectedId(): Int? = getCurrentId()

        @JvmStatic
        fun setRewardFlag(flag: Boolean) {
            rewardFlag = flag
        }

        @JvmStatic
        fun setAdShowing(showing: Boolean) = setRewardFlag(showing)
    }
}
