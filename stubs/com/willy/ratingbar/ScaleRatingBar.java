package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for SimpleRatingBar's ScaleRatingBar: the plain BaseRatingBar, without the scale animation. */
public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
