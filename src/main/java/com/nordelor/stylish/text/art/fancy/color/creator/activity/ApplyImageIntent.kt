/*
 * Adds the activity's image path as an IMAGE sticker, then clicks the canvas layout; the path must
 * be non-null.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

internal suspend fun applyImageIntent(activity: AddTextActivity1) {
    val intent = AddTextActivity1.getImagePath(activity)
    activity.addSticker("IMAGE", intent!!, isFromIntent = true)
    activity.binding.content.canvasLayout.performClick()
}
