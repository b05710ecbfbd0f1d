/*
 * Builds a BlendModeColorFilter from a packed color int and a BlendMode in one static call; these
 * classes need API 29.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class BlendFilters {
    public static BlendModeColorFilter createColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }
}
