/*
 * Stores app flags, the language and an ads count in one private SharedPreferences file named
 * "my_pref", using typed getters and setters. The init block opens that file and keeps one Editor
 * that most setters share. Getters return defaults when a key is missing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The context must be non-null when the object is built, or init throws.
 */
class AdManager(private var context: Context?) {
    var preferences: SharedPreferences
    /**
     * Setters share this editor, so a pending put is also written by the next commit or apply.
     */
    var editor: SharedPreferences.Editor
    fun getApiAdsCount(): Int {
        return preferences.getInt("setApiAdsCount", 0)
    }

    fun getFirstTime(): Boolean? {
        return preferences.getBoolean("isFirstTime", true)
    }

    fun getLanguage(): String? {
        return preferences.getString("language", "English")
    }

    val isRateClicked: Boolean
        get() = preferences.getBoolean("rateClickOrNotHOME", false)

    /**
     * A missing key returns "en", while getLanguage defaults to "English" under its own key.
     */
    fun getPref(key: String): String? {
        return preferences.getString(key, "en")
    }

    val shouldShowIntro: Boolean
        get() = preferences.getBoolean("SHOW_INTRO", true) // returns true if not set

    val shouldShowLanguage: Boolean
        get() = preferences.getBoolean("SHOW_LANGUAGE", true) // returns true if not set

    fun markIntroShown() {
           editor.putBoolean("SHOW_INTRO", false)
        // commit writes synchronously, so the flag is stored before the method returns.
        editor.commit()
    }

    fun saveString(key: String, value: String) {
        val editor: SharedPreferences.Editor = preferences.edit().putString(key, value)
        editor.apply()
    }

    /**
     * A null count throws at the !! operator.
     */
    fun setApiAdsCount(setApiAdsCount: Int?) {
        editor.putInt("setApiAdsCount", setApiAdsCount!!)
        editor.apply()
    }

    fun setFirstTime(setFirstTime: Boolean?) {
        editor.putBoolean("isFirstTime", setFirstTime!!)
        editor.commit()
    }

    fun setLanguage(setLanguage: String?) {
        editor.putString("language", setLanguage)
        editor.apply()
    }

    fun setBooleanFlag(id: String, isCK: Boolean) {
        editor.putBoolean(id, isCK)
        editor.commit()
    }

    fun setFlag(ID: String, isCK: Boolean) {
        editor.putBoolean(ID, isCK)
        editor.commit()
    }

    init {
        preferences = context!!.getSharedPreferences("my_pref", Context.MODE_PRIVATE)
        editor = preferences.edit()
    }
    companion object {
        var adsRemovedKey = "AdsRemoved"
    }
}
