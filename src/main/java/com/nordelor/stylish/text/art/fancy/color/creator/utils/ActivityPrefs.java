/*
 * Persists a boolean ActivityOpen flag to the private MySetting preferences through one editor
 * reused for every write.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ActivityPrefs {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public ActivityPrefs(Context context) {
        preferences = context.getSharedPreferences("MySetting", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
    /**
     * A null argument throws NullPointerException when it is unboxed for putBoolean.
     */
    public void setActivityOpen(Boolean bool)
    {
        editor.putBoolean("ActivityOpen",bool);
        // commit writes synchronously, blocking the caller until the value is stored.
        editor.commit();
    }
}
