package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import model.BackgroundModel

/** Applies UI state once inserted draft resources are ready. */
internal class ResourceReadyCompletion(private val activity: AddTextActivity1) :
    (Throwable?) -> Unit {
    /**
     * Runs whether the job completed, failed or was cancelled; thrown is ignored.
     */
    override fun invoke(thrown: Throwable?) {
        // Posting moves the work onto the main thread and after the current message, because
        // completion handlers can fire on any thread.
        Handler(Looper.getMainLooper()).postDelayed({
            applyIntentDefaults()
        }, 0)
    }

    private fun applyIntentDefaults() {
        // The "TEXT" extra must be present; a missing extra throws here.
        val intent = activity.intent.getStringExtra("TEXT")
        activity.addSticker("TEXT", intent!!, isFromIntent = true)
        activity.binding.content.canvasLayout.performClick()
        AddTextActivity1.getStickerIndex(activity)?.let { index ->
            AddTextActivity1.getStickerModels(activity)[index].isApplyStroke = true
            AddTextActivity1.getStickerModels(activity)[index].isAbleToAddWhiteColor = false
        }
        // A value containing "#" is passed to Color.parseColor; anything else falls back to black.
        if (activity.template.textColor.contains("#")) {
            activity.applyTextColor(Color.parseColor(activity.template.textColor))
        } else {
            activity.applyTextColor(Color.BLACK)
        }
        // An empty bg uses a fixed default image; a non-empty bg matching neither an image marker
        // nor "#" leaves the background unchanged.
        if (activity.template.bg != "") {
            if (activity.template.bg.contains("webp") || activity.template.bg.contains("image")) {
                activity.applyBackgroundImage(activity.template.bg)
                activity.background = BackgroundModel(activity.template.bg)
            } else if (activity.template.bg.contains("#")) {
                activity.applyBackgroundColor(Color.parseColor(activity.template.bg))
                activity.background = BackgroundModel(activity.template.bg)
            }
        } else {
            activity.applyBackgroundImage("https://assets.example/images/thumb_image/84749735511647246975.webp")
            activity.background = BackgroundModel("https://assets.example/images/thumb_image/84749735511647246975.webp")
        }
    }
}
