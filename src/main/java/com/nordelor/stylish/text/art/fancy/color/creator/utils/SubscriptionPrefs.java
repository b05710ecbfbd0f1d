/*
 * Adds alternative names over the parent's writes; setCount keeps a separate "count" key in the
 * same file, apart from openCount and saveCount.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils;

import android.content.Context;

/**
 * The subscription screens' view of MySharedPreferences.
 */
public class SubscriptionPrefs extends MySharedPreferences {

    public SubscriptionPrefs(Context context) {
        super(context);
    }

    public void setSubscribed(boolean subscribed) {
        setSubscribe(subscribed);
    }

    public void setCount(int count) {
        preferences.edit().putInt("count", count).apply();
    }

    public void setLogoName(String name) {
        saveName(name);
    }

    /**
     * Removes the saved name and clears isApplied; the subscription flag is left as it was.
     */
    public void reset() {
        clearName();
    }
}
