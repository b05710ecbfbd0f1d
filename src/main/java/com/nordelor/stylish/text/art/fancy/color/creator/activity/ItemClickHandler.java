/*
 * Implements Callback by holding a BackgroundHelper.ItemListener, set once in the constructor and
 * exposed as a public final field, with no other members.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity;

import com.nordelor.stylish.text.art.fancy.color.creator.adepter.BackgroundHelper;
import callback.Callback;

public final class ItemClickHandler implements Callback {

    public final BackgroundHelper.ItemListener listener;

    public ItemClickHandler(BackgroundHelper.ItemListener listener) {
        this.listener = listener;
    }
}
