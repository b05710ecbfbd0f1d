/*
 * Rebuilds stickers from saved drafts. For each draft, in list order, it makes a new StickerModel
 * and copies layout, colour, shadow, style and stroke fields from the draft. It also applies any
 * draft texture to the activity, then hands the model, the draft and its position to
 * applyDraftPreview on the main thread. Each preview finishes before the next draft is read. The
 * activity's last draft index is set before the loop begins.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.util.Log
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sticker.StickerModel
import utils.DimensionUtils

 /**
  * Must run in a coroutine; everything except the preview step runs in the caller's context.
  */
 suspend fun manageModeDrafts(
    activity: AddTextActivity1,
    draftsList: ArrayList<StickerModel>, draftDB: DraftDatabase
) {
    // Three drafts store 2, the last position; an empty list stores -1.
    AddTextActivity1.setLastDraftIndex(activity, draftsList.size - 1)
    // The first draft gets 0; the index rises only after its preview has returned.
    var stickerIndex = 0

    for (draft in draftsList) {

        val stickerModel = StickerModel()
        // Only TEXT and IMAGE get type-specific fields; any other type goes straight to the shared
        // fields below.
        if (draft.type == "TEXT") {
            stickerModel?.type = ("TEXT")
            stickerModel?.text = draft.text
            // The minimum size is 55 dp for text and 100 dp for images; the maximums pass the
            // canvas layout's current width and height through dpToPx.
            stickerModel?.minWidth =
                (DimensionUtils.dpToPx(AddTextActivity1.getContext(activity), 55))
            stickerModel?.minHeight =
                (DimensionUtils.dpToPx(AddTextActivity1.getContext(activity), 55))
            stickerModel?.maxWidth =
                (DimensionUtils.dpToPx(AddTextActivity1.getContext(activity), activity.binding.content.canvasLayout.width))
            stickerModel?.maxHeight =
                (DimensionUtils.dpToPx(AddTextActivity1.getContext(activity), activity.binding.content.canvasLayout.height))
            stickerModel?.textColor =
                (draft.textColor)
            // A named font is looked up in the draft database, and that result is found in
            // SplashScreenActivity.fontList; if there is no match, indexOf gives -1. An empty name
            // keeps the stored index.
            if (draft.fontName != "") {
                stickerModel?.positionFont =
                    SplashScreenActivity.fontList.indexOf(draftDB.draftDao().getFontByName(draft.fontName))
            } else
                stickerModel?.positionFont =
                    (draft.positionFont)
            // -1 means no texture index; an index wins over a pattern string, and the pattern flag
            // is cleared before it is applied.
            if (draft.positionTexture != -1) {
                AddTextActivity1.setPatternFlag(activity, false)
                AddTextActivity1.applyTexture(
                    activity,
                    draft.positionTexture,
                    null, false
                )
            } else if (draft.patternString != null) {
                AddTextActivity1.applyTexture(
                    activity,
                    -1,
                    draft.patternString, true
                )
            }
        } else if (draft.type == "IMAGE") {
            // An image keeps its source in text; textColorCode 0 is later replaced from
            // draft.textColor.
            stickerModel?.type =("IMAGE")

            stickerModel?.text =
                (draft.mainText)
            stickerModel?.minWidth =
                (DimensionUtils.dpToPx(AddTextActivity1.getContext(activity), 100))
            stickerModel?.minHeight =
                (DimensionUtils.dpToPx(AddTextActivity1.getContext(activity), 100))
            stickerModel?.maxWidth =
                (DimensionUtils.dpToPx(AddTextActivity1.getContext(activity), activity.binding.content.canvasLayout.width))
            stickerModel?.maxHeight =
                (DimensionUtils.dpToPx(AddTextActivity1.getContext(activity), activity.binding.content.canvasLayout.height))
            stickerModel?.textColorCode =
                (0)
        }
        // These are copied for every draft type; alpha, background alpha, background colour and
        // font size get fixed values instead of draft values.
        stickerModel?.posX = (draft.posX)
        stickerModel?.posY = (draft.posY)
        stickerModel?.width = (draft.width)
        stickerModel?.height = (draft.height)
        stickerModel?.isFlippedVertical =
            (draft.isFlippedVertical)
        stickerModel?.isFlippedHorizontal =
            (draft.isFlippedHorizontal)
        stickerModel?.alphaValue = (255)
        stickerModel?.shadowX = (draft.shadowX)
        stickerModel?.shadowY = (draft.shadowY)
        stickerModel?.shadowTint = (draft.shadowTint)
        stickerModel?.shadowBlur = (draft.shadowBlur)
        stickerModel?.bgAlpha = (0)
        stickerModel?.fieldTwo = ("")
        stickerModel?.rotation = (draft.rotation)
        stickerModel?.bgDrawable = ("0")
        stickerModel?.fontSize = (0)
        stickerModel?.shadowTint = (-16777216)
        stickerModel?.bgColor = (0)
        stickerModel?.blur = (draft.blur)
        stickerModel?.lastAction = (draft.lastAction)
        stickerModel?.opacity = (draft.opacity)
        stickerModel?.mColorPos =
            (draft.mColorPos)
        stickerModel?.lastFlipAction =
            (draft.lastFlipAction)
        stickerModel?.isStrok = (draft.isStrok)
        stickerModel?.textColorCode =
            (draft.textColor)
        stickerModel?.tintColor =
            (draft.tintColor)
        stickerModel?.isPattern =
            (draft.isPattern)
        stickerModel?.isGradient =
            (draft.isGradient)
        stickerModel?.isFontType =
            (draft.isFontType)
        stickerModel?.isShadow = (draft.isShadow)
        stickerModel?.shadowColorPos =
            (draft.shadowColorPos)

        // -1 marks an unset value, so the model keeps its default when the draft holds -1.
        if (draft.singleColorPos != -1)
            stickerModel?.singleColorPos =
                (draft.singleColorPos)
        if (draft.borderColorPos != -1)
            stickerModel?.borderColorPos =
                (draft.borderColorPos)
        if (draft.positionGradient != -1)
            stickerModel?.positionGradient =
                (draft.positionGradient)
        if (draft.textBackgroundColor != -1)
            stickerModel?.textBackgroundColor =
                (draft.textBackgroundColor)
        if (draft.positionTextBackGradient != -1)
            stickerModel?.positionTextBackGradient =
                (draft.positionTextBackGradient)
        if (draft.positionMultiple != -1)
            stickerModel?.positionMultiple =
                (draft.positionMultiple)

        // This runs for every draft type, with the same order: the texture index first, otherwise
        // a non-null pattern string.
        if (draft.positionTexture != -1) {
            AddTextActivity1.setPatternFlag(activity, false)
            val position = draft.positionTexture
            draft.positionTexture = (position)
            AddTextActivity1.applyTexture(
                activity,
                position,
                null, false
            )
        } else if (draft.patternString != null) {
            val patternStr = draft.patternString
            draft.patternString =
                (patternStr)
            patternStr?.let {
                AddTextActivity1.applyTexture(
                    activity,
                    -1,
                    it, true
                )
            }
        }

        // Truncation skips small values: 0.5 or -0.7 becomes 0, so the default stays.
        if (draft.rotateX.toInt() != 0) stickerModel?.rotateX =
            (draft.rotateX)
        if (draft.rotateY.toInt() != 0) stickerModel?.rotateY =
            (draft.rotateY)

        if (draft.type == "IMAGE" && draft.tintColor != -1)
            stickerModel?.tintColor =
                (draft.tintColor)

        // Style and alignment flags are written only when true; a false leaves the model's
        // default.
        if (draft.isBold) stickerModel?.isBold =
            (draft.isBold)
        if (draft.isItalic)
            stickerModel?.isItalic =
                (draft.isItalic)
        if (draft.isUnderline)
            stickerModel?.isUnderline =
                (draft.isUnderline)
        if (draft.isLeft) stickerModel?.isLeft =
            (draft.isLeft)
        if (draft.isRight) stickerModel?.isRight =
            (draft.isRight)
        if (draft.isCenter) stickerModel?.isCenter =
            (draft.isCenter)
        Log.d(
            "manageMode",
            "manageMode: --->" + draft.isUnderline + " + " + stickerModel?.isItalic
        )
        // A font type of "Default" is not copied.
        if (draft.fontType != "Default")
            stickerModel?.fontType =
                (draft.fontType)

        // Glow colour and radius are copied only when glow is on; glow also switches tint on
        // further down.
        if(draft.isGlow){
            stickerModel?.isGlow =(draft.isGlow)
            stickerModel?.glowColorPos =(draft.glowColorPos)
            stickerModel?.glowRadius =(draft.glowRadius)
        }
        if(draft.isMultiColor){
            stickerModel?.isMultiColor =(draft.isMultiColor)
        }
        if(draft.isSingleBackColor){
            stickerModel?.isSingleBackColor =(draft.isSingleBackColor)
        }

        if(draft.isTextBackground){
            stickerModel?.isTextBackground =(draft.isTextBackground)
        }
        if(draft.isGlow){
            stickerModel?.isTintApply =(true)
            stickerModel?.tintColor = (draft.tintColor)
        }
        // The type check reads the type just set on the model, so only text drafts with stroke get
        // a stroke colour and width.
        if (stickerModel?.type == "TEXT"&& draft.isStrok) {
            stickerModel?.strokeColor =
                (draft.strokeColor)
            stickerModel?.storeWidth =
                (draft.storeWidth)
        }

        // Without shadow, the model keeps the fixed shadow tint set above; with shadow, the
        // draft's tint and colour position replace it.
        if(draft.isShadow){
            stickerModel?.shadowColorPos = (draft.shadowColorPos)
            stickerModel?.shadowTint =(draft.shadowTint)
            AdLogger.d("shadowColor","22-->"+stickerModel?.shadowColorPos+" ++"+stickerModel?.shadowTint)
        }
        // withContext suspends the loop until the preview returns, which keeps previews in draft
        // order and matched to stickerIndex.
        withContext(Dispatchers.Main) {
            applyDraftPreview(stickerModel!!, activity, draft, stickerIndex)
        }
        stickerIndex++
    }
}
