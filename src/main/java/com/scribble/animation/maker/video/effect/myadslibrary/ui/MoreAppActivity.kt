/*
 * Builds the whole screen in code: one centred TextView showing more_apps_empty, with no XML
 * layout, list or network call. Recreating the activity simply builds the same view again.
 */
package com.scribble.animation.maker.video.effect.myadslibrary.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.nordelor.stylish.text.art.fancy.color.creator.R

/**
 * The ad library's "more apps" screen. Its app list comes from the vendor's server, which this
 * build cannot reach, so it shows that the list is empty.
 */
class MoreAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.more_apps_empty)
        })
    }
}
