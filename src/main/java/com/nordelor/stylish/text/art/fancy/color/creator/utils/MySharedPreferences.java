/*
 * Wraps one private SharedPreferences file with typed getters and setters. Each write is its own
 * edit() followed by apply(), which updates the in-memory copy at once and saves to disk later.
 * isAdFree and isPurchased both return the isSubscribe flag. The four name getters all read the
 * "logoName" key. saveName and clearName change "logoName" and "isApplied" together in a single
 * edit.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags: the subscription state (false until a purchase sets it), the name the
 * user applies to logos, and a few counters. SubscriptionPrefs and AppPreferences read the same
 * file.
 */
public class MySharedPreferences {
    /**
     * Protected so subclasses such as SubscriptionPrefs can write their own keys into the same
     * file.
     */
    protected final SharedPreferences preferences;

    public MySharedPreferences(Context context) {
        preferences = context.getSharedPreferences("MySharedPreferences", Context.MODE_PRIVATE);
    }

    public boolean isSubscribe() {
        return preferences.getBoolean("isSubscribe", false);
    }

    public void setSubscribe(boolean subscribe) {
        preferences.edit().putBoolean("isSubscribe", subscribe).apply();
    }

    public boolean isAdFree() {
        return isSubscribe();
    }

    public boolean isPurchased() {
        return isSubscribe();
    }

    public boolean isApplied() {
        return preferences.getBoolean("isApplied", false);
    }

    public String getEditedName() {
        // Gives an empty string both when no name was saved and after clearName, so callers can't
        // tell a saved empty name from none.
        return preferences.getString("logoName", "");
    }

    public String getLogoName() {
        return getEditedName();
    }

    public String getAppliedLogoName() {
        return getEditedName();
    }

    public String getSavedText() {
        return getEditedName();
    }

    public void saveName(String name) {
        // Both keys go into one edit, so isApplied turns true in the same write that stores the
        // name, even when the name is empty.
        preferences.edit().putString("logoName", name).putBoolean("isApplied", true).apply();
    }

    public void clearName() {
        preferences.edit().remove("logoName").putBoolean("isApplied", false).apply();
    }

    public int getOpenCount() {
        // Stays 0 until setOpenCount stores a value; nothing here increments it, so a caller must
        // read, change and write it back.
        return preferences.getInt("openCount", 0);
    }

    public void setOpenCount(int count) {
        preferences.edit().putInt("openCount", count).apply();
    }

    public int getSaveCount() {
        return preferences.getInt("saveCount", 0);
    }

    public void setSaveCount(int count) {
        preferences.edit().putInt("saveCount", count).apply();
    }

    public void markShared() {
        preferences.edit().putBoolean("isShared", true).apply();
    }
}
