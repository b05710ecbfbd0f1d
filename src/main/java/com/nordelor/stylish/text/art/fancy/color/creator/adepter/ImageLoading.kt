/*
 * Glide extension that decodes string sources containing ".gif" as animated GIFs and loads every
 * other source the default way.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adepter

import android.widget.ImageView
import com.bumptech.glide.Glide

fun ImageView.loadImage(uri: Any) {
    if (uri is String) {
        if (uri.contains(".gif")) {
            Glide.with(context).asGif().load(uri).into(this)
        } else {
            Glide.with(context).load(uri).override(-1).into(this)
        }
    } else {
        Glide.with(context).load(uri).override(-1).into(this)
    }
}
