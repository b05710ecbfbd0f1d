/*
 * Rebuilds one text sticker on screen from a saved StickerModel and registers it with the editing
 * activity. start posts addStickerFromInfo to the main looper, which builds an AutofitLayout,
 * picks a typeface, replays texture, gradient, color, border, shadow and style settings through
 * the activity, and then adds the view to the sticker container and the drag-drop adapter. A
 * field-by-field copy of the model is appended to activity.stickerList, and an undo step records
 * that copy's position. Every style step reads and writes activity state, so the activity's lists,
 * adapters and binding must already exist when the posted task runs.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import kotlin.jvm.internal.Ref
import sticker.StickerModel
import undo.UndoStep

// Rebuilds a text sticker from the given sticker info on the main thread.
open class AddStickerTask(private  val  activity: AddTextActivity1,
                          private  var  stickerInfo: Ref.ObjectRef<StickerModel>,
                          private   val index:Int) {
    /**
     * Expression body, so this returns the Boolean from Handler.post, which is true when the
     * runnable was queued; the sticker is built on a later main-looper pass, not during this call.
     */
    fun start() =
        Handler(Looper.getMainLooper()).post {
            addStickerFromInfo(
                activity,
                stickerInfo,
                index
            )
        }
    /**
     * index must point at an existing entry of activity.stickerList, because the bold, italic and
     * underline steps write to stickerList[index] before the new copy is appended; an index at or
     * beyond the list size throws.
     */
    fun addStickerFromInfo(
        activity: AddTextActivity1,
        stickerInfo: Ref.ObjectRef<StickerModel>,
        index: Int
    ) {
        val autofitLayout =
            AutofitLayout(activity.context, "TEXT")
        autofitLayout.setTextInfo(stickerInfo.element, true)
        activity.binding.editMain.stickerContainer.clipToOutline = true
        activity.binding.editMain.textTab.performClick()
        // Typeface choice has three sources: a logo intent, a draft, or anything else, which gets
        // fonts/Default.ttf; the positionFont step further down can call setFontTypeface again
        // after this choice.
        if (activity.intent.hasExtra("LOGO")){
            for (font in SplashScreenActivity.setOfAllFonts) {
            }
            if (activity.logoModel.fontFamily != "") {
                // A logo fontFamily containing ".ttf" is read from the fontsNewAll asset folder;
                // any other non-empty name, like an empty one, falls back to
                // AffirmativeItalic.ttf.
                if (activity.logoModel.fontFamily.contains(".ttf")) {
                    autofitLayout.textView.typeface = Typeface.createFromAsset(autofitLayout.getContext().assets, "fontsNewAll/${activity.logoModel.fontFamily}")
                } else {
                    autofitLayout.textView.typeface = Typeface.createFromAsset(autofitLayout.getContext().assets, "fontsNewAll/AffirmativeItalic.ttf")
                }
            } else {
                autofitLayout.textView.typeface = Typeface.createFromAsset(autofitLayout.getContext().assets, "fontsNewAll/AffirmativeItalic.ttf")
            }
        }else{
            if (activity.isFr33omAddText == "DRAFT") {

                // In a draft, the sticker's own fontName wins; without it the activity's fontPath
                // is used, and only when both are empty does the AffirmativeItalic asset load.
                if (stickerInfo.element.fontName=="" || stickerInfo.element.fontName.isEmpty()){
                    if (activity.fontPath.isEmpty() ||(activity.fontPath =="")){

                        autofitLayout.textView.typeface =
                            Typeface.createFromAsset(
                                activity.assets,
                                "fontsNewAll/AffirmativeItalic.ttf"
                            )
                    }else{
                        autofitLayout.textView.typeface =
                            Typeface.createFromAsset(
                                activity.assets,
                                activity.fontPath
                            )
                    }
                }else{
                    autofitLayout.textView.typeface =
                        Typeface.createFromAsset(
                            activity.assets,
                            stickerInfo.element.fontName
                        )
                    // Passes the draft font name to the activity as well, so the activity and the
                    // new view both hold the draft's font.
                    activity.setFontName(stickerInfo.element.fontName)
                    Log.d("KIRAN",
                        "addSticker: draft-->bfrgrer4r--isFr33omAddText->"+
                                stickerInfo.element.fontName+ "   "+stickerInfo.element.textColor)
                }

            }  else {
                autofitLayout.textView.typeface =
                    Typeface.createFromAsset(
                        activity.assets,
                        "fonts/Default.ttf"
                    )
            }
        }

        // positionFont is an index into SplashScreenActivity.setOfAllFonts, and -1 means no stored
        // font.
        if (stickerInfo.element.positionFont!=-1){

            // The replace makes names with either "fontsnew" or "fontsNewAll" pass the test and
            // load from assets; any other name, for example a bare "Abc.ttf", is read from
            // cacheDir/DownloadedFont/.
            if (SplashScreenActivity.setOfAllFonts[stickerInfo.element.positionFont].fontName.replace("fontsnew","fontsNewAll").contains("fontsNewAll")){
                activity.setFontTypeface(
                    (stickerInfo.element.positionFont),
                    Typeface.createFromAsset(
                        activity.assets,
                        SplashScreenActivity.setOfAllFonts[(stickerInfo.element.positionFont)].fontName),
                    SplashScreenActivity.setOfAllFonts[(stickerInfo.element.positionFont)].fontName
                )
                Log.d("stickerInfo","1 -->"+stickerInfo.element.positionFont)
            }else{
                activity.setFontTypeface(
                    (stickerInfo.element.positionFont),
                    Typeface.createFromFile("${activity.cacheDir}" + "/DownloadedFont/" + SplashScreenActivity.setOfAllFonts[(stickerInfo.element.positionFont)].fontName),
                    SplashScreenActivity.setOfAllFonts[(stickerInfo.element.positionFont)].fontName

                )
            }
            Log.d("stickerInfo","2 -->"+stickerInfo.element.positionFont)
        }
        // A texture index takes precedence; the stored patternString is applied only when there is
        // no texture index, and nothing is applied when both are absent.
        if (stickerInfo.element.positionTexture != -1) {
            activity.setBackGradientSelected(false)
            activity.applyTexture(stickerInfo.element.positionTexture, null, false)
        }else{
            if (stickerInfo.element.patternString!=null){
                activity.applyTexture(-1,stickerInfo.element.patternString, true)
            }
        }
        if (stickerInfo.element.positionTextBackGradient != -1) {
            activity.setBackGradientSelected(true)
            activity.backGradientAdapter
                ?.selectColor((stickerInfo.element.positionTextBackGradient))

            // Each gradientColorList entry is one comma-separated string, so an entry "a,b,c"
            // becomes a three-element array for the background gradient.
            autofitLayout.setGradientBackground(
                activity.gradientColorList[stickerInfo.element.positionTextBackGradient].split(
                    ",".toRegex()
                ).toTypedArray()
            )
        }

        // The saved originalText is replaced by the activity's current text; if reading it throws,
        // the error is logged and the saved value stays, which the layout text and the copy below
        // then use.
        try {
            stickerInfo.element.originalText = activity.currentText
        } catch (exception: Exception) {
            Log.e("IndexOutOfBounds", "Index ")
        }

        if (stickerInfo.element.singleColorPos!=-1){
            activity.setSingleColor(stickerInfo.element.singleColorPos)
        }
        if (stickerInfo.element.borderColorPos != -1) {
            activity.setBorderColor(
                stickerInfo.element.borderColorPos,
                stickerInfo.element.storeWidth
            )
        }
        autofitLayout.text = stickerInfo.element.originalText
        // The tag equals the list size before the append below, so it matches the new model's
        // position: with 3 entries the tag is 3, the copy lands at index 3, and the undo step also
        // records 3.
        autofitLayout.tag = activity.stickerList.size

        if (stickerInfo.element.positionGradient != -1) {
            autofitLayout.setGradient(
                activity.gradientColorList[(stickerInfo.element).positionGradient].split(
                    ",".toRegex()
                ).toTypedArray()
            )
        }
        // A stored shadow color is replayed only for non-glow stickers.
        if (!stickerInfo.element.isGlow){
            if (stickerInfo.element.shadowColorPos!=-1){
                activity.setShadowColor(stickerInfo.element.shadowColorPos)
            }
        }

        // Each style flag is applied to the activity, to the view and to the existing
        // stickerList[index] entry, so the three stay in step.
        if (stickerInfo.element.isBold) {
            activity.setTextStyle("BOLD")
            autofitLayout.setBoldFont()
            activity.stickerList[index].isBold = true
        }
        if (stickerInfo.element.isItalic) {
            activity.setTextStyle("ITALIC")
            autofitLayout.setItalicFont()
            activity.stickerList[index].isItalic = true
        }
        if (stickerInfo.element.isUnderline) {
            activity.setTextStyle("UNDERLINE")
            autofitLayout.setUnderLineFont()
            activity.stickerList[index].isUnderline = true
        }

        // The view must be in the container before the adapter registration and the touch and
        // border calls that follow.
        activity.binding.editMain.stickerContainer.addView(autofitLayout)
        activity.binding.editMain.stickerContainer.performClick()

        // The drag-drop adapter gets the view only when the entry at index has a non-null type.
        activity.stickerList[index].type?.let {
            activity.mDragDropAdapter.addSticker(
                autofitLayout,
                it
            )
        }

        activity.mDragDropAdapter.notifyDataSetChanged()
        autofitLayout.enableTouch(true)
        autofitLayout.setBorderVisibility(true)
        Log.d(activity.TAG, "onclickGradinatBackground-->"+stickerInfo.element.height+" + "+stickerInfo.element.width+" + "+activity.containerHeight+"  + "+activity.containerWidth)
        // Appends a copy of the sticker model rather than the shared instance; originalText,
        // textDefaultColor and lastFlipAction are unwrapped with !!, so a null in any of them
        // throws here, after the view has already been added.
        activity.stickerList.add(  StickerModel(
            type = stickerInfo.element.type,
            text = stickerInfo.element.text,
            bgAlpha = stickerInfo.element.bgAlpha,
            bgColor = stickerInfo.element.bgColor,
            bgDrawable = stickerInfo.element.bgDrawable,
            fontName = stickerInfo.element.fontName,
            posX = stickerInfo.element.posX,
            posY = stickerInfo.element.posY,
            rotation = stickerInfo.element.rotation,
            shadowX = stickerInfo.element.shadowX,
            shadowY = stickerInfo.element.shadowY,
            shadowBlur = stickerInfo.element.shadowBlur,
            textColor = stickerInfo.element.textColor,
            textId = stickerInfo.element.textId,
            height = stickerInfo.element.height,
            minHeight = stickerInfo.element.minHeight,
            width = stickerInfo.element.width,
            minWidth = stickerInfo.element.minWidth,
            maxWidth = stickerInfo.element.maxWidth,
            textColorCode = stickerInfo.element.textColorCode,
            strokeColor = stickerInfo.element.strokeColor,
            storeWidth = stickerInfo.element.storeWidth,
            originalText = stickerInfo.element.originalText!!,
            lastAction = stickerInfo.element.lastAction,
            rotateX = stickerInfo.element.rotateX,
            rotateY = stickerInfo.element.rotateY,
            stickerRotateX = stickerInfo.element.stickerRotateX,
            stickerRotateY = stickerInfo.element.stickerRotateY,
            positionGradient = stickerInfo.element.positionGradient,
            positionTextBackGradient = stickerInfo.element.positionTextBackGradient,
            positionFont = stickerInfo.element.positionFont,
            isShadow = stickerInfo.element.isShadow,
            isSingleBackColor = stickerInfo.element.isSingleBackColor,
            isTextBackground = stickerInfo.element.isTextBackground,
            isFontType = stickerInfo.element.isFontType,
            glowColorPos = stickerInfo.element.glowColorPos,
            shadowColorPos = stickerInfo.element.shadowColorPos,
            textBackgroundColor = stickerInfo.element.textBackgroundColor,
            isGlow = stickerInfo.element.isGlow,
            fontType = stickerInfo.element.fontType,
            mainText = stickerInfo.element.mainText,
            shadow = stickerInfo.element.shadow,
            blur = stickerInfo.element.blur,
            tintColor = stickerInfo.element.tintColor,
            shadowOpacity = stickerInfo.element.shadowOpacity,
            bold = stickerInfo.element.isBold,
            italic = stickerInfo.element.isItalic,
            underline = stickerInfo.element.isUnderline,
            left = stickerInfo.element.isLeft,
            right = stickerInfo.element.isRight,
            center = stickerInfo.element.isCenter,
            opacity = stickerInfo.element.opacity,
            textDefaultColor = stickerInfo.element.textDefaultColor!!,
            isStrok = stickerInfo.element.isStrok,
            isFlippedHorizontal = stickerInfo.element.isFlippedHorizontal,
            isFlippedVertical = stickerInfo.element.isFlippedVertical,
            lastFlipAction = stickerInfo.element.lastFlipAction!!,
            mColorPos = stickerInfo.element.mColorPos
        ))
        Log.d("isShadow", "onFlip:${stickerInfo.element.height} ++ ${stickerInfo.element.width} ++ ${stickerInfo.element.textBackgroundColor}")
        autofitLayout.setStickerListener(activity.stickerListener)
        // Pairs the new copy's position with a MANAGE_STICKER step and refreshes the undo and redo
        // controls.
        val stepBuilder = UndoStep.UndoStepBuilder()
        val index = activity.stickerList.size - 1
        val step = UndoStep("MANAGE_STICKER", index, stepBuilder)
        activity.undoList.add(step)
        activity.updateUndoRedoState()
        // Turns off back-gradient selection again, which was set to true above when a text
        // background gradient was replayed.
        activity.setBackGradientSelected(false)
        activity.binding.editMain.stickerContainer.invalidate()
        activity.binding.editMain.stickerContainer.performClick()
        // The last entry is the copy just appended; its mainText is set from the model's text.
        val addSticker = activity.stickerList[activity.stickerList.size - 1]
        addSticker.mainText = stickerInfo.element.text
        activity.currentAutofitLayout?.setBorderVisibility(true)
        // Simulates a single tap on the new view so the listener treats it as the selected
        // sticker.
        activity.stickerListener.onSingleTap(autofitLayout)
        val stickerModel = stickerInfo.element
        autofitLayout.setBorderVisibility(true)
        // Shows the text tools and the watermark and shadow views, and hides the main option and
        // image panels.
        activity.binding.editMain.textFunction.showView()
        activity.binding.editMain.clMainOptionContainer.goneView()
        activity.binding.editMain.imageOptionContainer!!.goneView()
        activity.binding.editMain.imageFunInclude!!.showImageFunLayout.goneView()
        activity.binding.editMain.llShowTextFun.showView()
        activity.binding.editMain.rlWaterMarlClick.showView()
        activity.binding.editMain.viewShadow.showView()

        // Passes the original model, not the appended copy, so the last settings come from the
        // same instance the earlier steps read.
        activity.applyStickerInfo(autofitLayout, stickerModel)
    }

}
