/*
 * Adds boolean switches to the inherited preferences store. Each setter writes one key with apply,
 * so it is saved in the background, and a getter returns false for a key never written.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils;

import android.content.Context;

/**
 * Permission and ad switches, kept next to the subscription flag in MySharedPreferences.
 */
public class AppPreferences extends MySharedPreferences {

    public AppPreferences(Context context) {
        super(context);
    }

    public boolean getPermissionAsked() {
        // Read right after setPermissionAsked, it already returns the new value, since apply
        // updates memory at once.
        return preferences.getBoolean("permissionAsked", false);
    }

    public void setPermissionAsked(boolean asked) {
        preferences.edit().putBoolean("permissionAsked", asked).apply();
    }

    /** The screens' own ad switch, kept apart from the subscription flag that purchases set. */
    public void setSubscribed(boolean subscribed) {
        preferences.edit().putBoolean("subscribed", subscribed).apply();
    }

    public void setAdsEnabled(boolean enabled) {
        preferences.edit().putBoolean("adsEnabled", enabled).apply();
    }
}
