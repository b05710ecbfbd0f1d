package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.doOnLayout
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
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
        // The outline in the border colour, as the template's thumbnail draws it.
        activity.setBorderColor(Color.parseColor(activity.template.border), activity.template.stroke.toInt())
        // The menus are hidden as saving hides them, so the stickers are placed on the canvas at the size it is saved.
        activity.showMainOptions()
        activity.binding.editMain.stickerContainer.doOnLayout { placeStickers(it) }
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

    /**
     * The logo (tag 0) is width x height dp, centred at x, y of the canvas; its text (tag 1) is as wide and a third as
     * high, centred on it and lowered by verticalBias as in a ConstraintLayout, turned as the thumbnail turns it.
     * The models follow.
     */
    private fun placeStickers(canvas: View) {
        val template = activity.template
        val density = activity.resources.displayMetrics.density
        val width = (template.width.toFloat() * density).toInt()
        val height = (template.height.toFloat() * density).toInt()
        val centreX = template.x.toFloat() * canvas.width
        canvas.findViewWithTag<AutofitLayout>(0)?.let { logo ->
            logo.layoutParams = logo.layoutParams.apply { this.width = width; this.height = height }
            logo.x = centreX - width / 2f
            logo.y = template.y.toFloat() * canvas.height - height / 2f
            activity.stickerListener.onEdited(logo)
        }
        canvas.findViewWithTag<AutofitLayout>(1)?.let { text ->
            text.layoutParams = text.layoutParams.apply { this.width = width; this.height = height / 3 }
            text.x = centreX - width / 2f
            text.y = template.verticalBias.toFloat() * (canvas.height - height / 3)
            text.rotation = -template.rotation.toFloat()
            activity.stickerListener.onEdited(text)
        }
    }
}
