/*
 * Restores a sticker's saved styling onto the editor. Each style field in the StickerModel holds a
 * list index, or -1 when it is unset, and each set field selects the matching adapter item and
 * pushes the value into the AutofitLayout. Font loading sits inside its own try block, so a font
 * failure does not stop the remaining styles. Gradient, text-background gradient and multicolour
 * each switch gradient mode on, while a texture switches it off, so the texture step runs last and
 * decides the mode. The text view and the layout are both invalidated at the end so that all the
 * changes redraw together.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.util.Log
import android.graphics.Typeface
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TImx.oICmjDP
import sticker.StickerModel

// Applies the font, colours, texture, shadow and glow stored in the sticker model to its view.
fun AddTextActivity1.updateSticker2(
    stickerModel: StickerModel,
    activity: AddTextActivity1,
    autofitLayout: AutofitLayout
) {
    try {
        // A value of -1 means no font was stored; any other value indexes
        // SplashScreenActivity.fontsList.
        if (stickerModel.positionFont != -1) {

            val pos = stickerModel.positionFont

            // The test uses the name after fontsnew is replaced with fontsNewAll, and a match is
            // loaded from the APK assets under the unreplaced name; any other font is read from
            // the DownloadedFont folder in the cache directory.
            if ((SplashScreenActivity.fontsList[pos]).fontName.replace("fontsnew","fontsNewAll").contains(oICmjDP.tebVG)) {
                val typeface: Typeface = Typeface.createFromAsset(activity.assets, (SplashScreenActivity.fontsList[pos]).fontName)

                activity.applyFont(pos,typeface, (SplashScreenActivity.fontsList[pos]).fontName)
                Log.d("stickerInfo", "3 -->" + stickerModel.positionFont)

            } else {
                Log.d("stickerInfo", "4 -->" + stickerModel.positionFont)
                val typeface: Typeface = Typeface.createFromFile(
                    activity.cacheDir.toString() + "/DownloadedFont/" + (SplashScreenActivity.fontsList[pos]).fontName
                )
                activity.applyFont(pos,typeface, (SplashScreenActivity.fontsList[pos]).fontName)

            }
        }
    } catch (e: Exception) {
    }
    if (stickerModel!!.positionGradient != -1) {

        activity.setGradientMode(true)
        gradientAdapter?.selectPosition(stickerModel.positionGradient)
        // Each gradient entry is a comma-separated list of colours, so an entry with two colours
        // becomes a two-element array for setGradient.
        val color:Array<String> = gradientColorList.get(stickerModel.positionGradient).split(",".toRegex())
            .toTypedArray()
        autofitLayout.setGradient(color)
    }
    val isSingleColor = stickerModel.isTextBackground
    val isSingleBackColor = stickerModel.isSingleBackColor

    AdLogger.log("isTextbackground", " ==$isSingleColor ++ $isSingleBackColor")
    if (stickerModel.positionTextBackGradient != -1) {
        activity.setGradientMode(true)
        textBackgroundAdapter?.selectColor(stickerModel.positionTextBackGradient)

        val color:Array<String> = gradientColorList.get(
            stickerModel.positionTextBackGradient
        ).split(",".toRegex())
                .toTypedArray()

        autofitLayout.setGradientBackground(color)
    }
    if (stickerModel.positionMultiple != -1) {

        activity.setGradientMode(true)
        multiColorAdapter?.selectItem(stickerModel.positionMultiple)
        val arrayList = multiColorList
        autofitLayout.setMulticolor(arrayList[stickerModel.positionMultiple])
    }
    // A texture index takes priority over a stored patternString; gradientBitmap is then loaded
    // from textures/ plus the name that getTextureNames gives at the same index.
    if (stickerModel.positionTexture != -1) {
        activity.setGradientMode(false)
        applyTexture(stickerModel.positionTexture, null,false)
        autofitLayout.gradientBitmap = activity.getBitmapFromAsset(activity.context, "textures/" + activity.getTextureNames()?.get(stickerModel.positionTexture))
    } else if (stickerModel.patternString != null) {
        applyTexture( -1, stickerModel.patternString,true)
    }
    if (stickerModel.isShadow) {
        // shadowColorPos is written directly as the view's shadow colour and also selects the
        // matching entry in the shadow picker.
        autofitLayout.textShadowColor = stickerModel.shadowColorPos
        activity.selectShadowColor(stickerModel.shadowColorPos)
        AdLogger.log("shadowColor","11-->"+(stickerModel.shadowColorPos)+" ++"+(stickerModel.shadowTint))
    }
    if (stickerModel.isGlow) {

        // lastGlowRadius is set to glowRadius before the glow is applied, so both hold the same
        // radius after the restore.
        stickerModel.lastGlowRadius = stickerModel.glowRadius
        applyGlow(stickerModel.glowColorPos, stickerModel.glowRadius)
    }
    autofitLayout.textView.invalidate()
    autofitLayout.invalidate()

}
