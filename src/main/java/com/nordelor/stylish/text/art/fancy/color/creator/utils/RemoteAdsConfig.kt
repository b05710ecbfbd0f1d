/*
 * Fetches Firebase Remote Config as soon as an instance is built and copies the fetched flags into
 * the shared Constants object. The fetch starts only when the device is online; otherwise
 * construction just logs, and Constants keeps whatever values it already had. The settings use a
 * zero minimum fetch interval, so each construction asks the server again rather than reusing a
 * cached result. On a successful fetch the values are read field by field; a failed task leaves
 * Constants untouched and only its exception is logged.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

import android.content.Context
import android.util.Log

import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.KY.iBmVqEUwGFSqtI
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteAdsConfig(private val context: Context) {

    private val tag = "AdsManageRemoteConfig"

    init {
        if (context.isOnline) {
            getRemoteConfig().setConfigSettingsAsync(buildConfigSettings())
            // The complete listener runs for both outcomes and checks isSuccessful itself, while
            // the failure listener only logs, so both fire when the fetch fails.
            getRemoteConfig().fetchAndActivate()
                .addOnCompleteListener { task ->
                    task.onRemoteConfigFetched()
                }
                .addOnFailureListener { exception ->
                    onRemoteConfigFailed(exception)
                }
        }else{
            Log.d(tag, "AdsManageRemoteConfig net OFF: ")
        }
    }

    private fun buildConfigSettings(): FirebaseRemoteConfigSettings =
        FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build()

    private fun getRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Runs as an extension on the finished task so isSuccessful refers to that task, and
     * with(Constants) makes the bare names below assign Constants fields. Each boolean comes from
     * the activated config, and a key missing from both server and defaults reads as false.
     */
    private fun Task<*>.onRemoteConfigFetched() {
        with(Constants) {
            if (isSuccessful) {
                showIntro = getRemoteConfig().getBoolean("Native_Home_Top_TA")
                   Log.d("jdoe", "TexArtHomeNativeAdsShow: ${showIntro}")

                showRate =  getRemoteConfig().getBoolean("Native_Language_Bottom_TA")
                    Log.d("jdoe", "TextArtLanguageNativeAdsShow: ${showRate}")


                premiumPromo =   getRemoteConfig().getBoolean("Native_SubCategory_Logo_Item_TA")
                    Log.d("jdoe", "TextArtRCVNativeAdsShow: ${premiumPromo}")


                showNative = getRemoteConfig().getBoolean("Native_Intro_Bottom_TA")
                    Log.d("jdoe", "TextArtIntroBottomNativeAdsShow: ${showNative}")


                showBanner = getRemoteConfig().getBoolean("Native_Save_Bottom_TA")
                    Log.d("jdoe", "TextArtSaveBottomNativeAdsShow: ${showBanner}")


              showBackPrompt = getRemoteConfig().getBoolean("Banner_EditImage_Bottom_TA")
                    Log.d("jdoe", "EditScreenBannerAdsShow: ${showBackPrompt}")


                showRestore = getRemoteConfig().getBoolean("Banner_subCateGory_Bottom_TA")
                    Log.d("jdoe", "TABannerSubCategoryBottom: ${showRestore}")

                showInterstitial =  getRemoteConfig().getBoolean("Reward_sticker_WatchVideo_TA")
                   Log.d("jdoe", "TextArtRewardedAdsShow: ${showInterstitial}")

                fontsReady = getRemoteConfig().getBoolean("AppOpen_Background_EveryTime_TA")
                    Log.d("jdoe", "TextArtAppOpenAdsShow: ${fontsReady}")

                showOnboarding = getRemoteConfig().getBoolean("Interstitial_Edit_save")
                    Log.d("jdoe", iBmVqEUwGFSqtI.avySmEgnQ + showOnboarding)

                showPaywall = getRemoteConfig().getBoolean("Interstitial_Home_Custom_TA")
                 Log.d("jdoe", "TextArtCustomInterstitialAdsShow: ${showPaywall}")

                showRewarded =  getRemoteConfig().getBoolean("Interstitial_subCategory_backPressed_TA")
                  Log.d("jdoe", "TextArtSubCategoryBackPressed: ${showRewarded}")

                showSplash = getRemoteConfig().getBoolean("Interstitial_subCategory_Item_TA")
                    Log.d("jdoe", "TextArtInterstitialCardItemShow: ${showSplash}")


                showSubscribe = getRemoteConfig().getBoolean("Interstitial_Creation_Item_TA")
                Log.d("jdoe", "TextArtInterstitialCreationItemClick: ${showSubscribe}")

                showLogin = getRemoteConfig().getBoolean("Interstitial_Splash_EveryTime_TA")
                

                hintShown = getRemoteConfig().getBoolean("Native_Select_BackGround_Top_TA")

                toolbarVisible =  getRemoteConfig().getBoolean("Native_App_Start_Center_TA")

                // Reads the same key as showLogin, so showLogin and gridView always end up equal
                // after a successful fetch.
                gridView =  getRemoteConfig().getBoolean("Interstitial_Splash_EveryTime_TA")

                listView = getRemoteConfig().getBoolean("Native_Category_Top_TA")

                // Only the strings 1 and 2 change maxItems; any other value, such as 3, leaves the
                // previous maxItems in place.
                when (getRemoteConfig().getString("AppOpen_Background_Preload_TA")) {
                    "1" -> {
                        maxItems = 1
                    }

                    "2" -> {
                        maxItems = 2
                    }
                }
                Log.d("jdoe", "splashIntertitialAdshow: ${showLogin}")
                Log.d("isAbTest", "isAbTest: $maxItems")

                showSettings = getRemoteConfig().getBoolean("forcefully_update_TA")
            }
        }
    }

    /**
     * Called only when the fetch task fails; Constants is not reset, so flags from an earlier
     * successful fetch stay in effect.
     */
    private fun onRemoteConfigFailed(exception: Exception) {
        Log.d(tag, "AdsManageRemoteConfig: ${exception.message}")
    }
}
