/*
 * Copies the stored settings of the currently selected sticker back into the editing controls of
 * AddTextActivity1, so the panels show that sticker's values. Selection positions are written into
 * static fields on helper and adapter objects, and each write is followed by notifyDataSetChanged
 * so the lists rebind and read the new position. Seek bar progress, the flip buttons' colours and
 * the bold, italic, underline and case toggles are set from the same model. It then calls
 * updateFlipState, updateRotation and updateTextStyleUi, and applies multicolour and blur to the
 * selected layout. Nothing changes when no sticker is selected.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.util.Log
import androidx.core.content.ContextCompat
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.BackgroundHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorAdapter2
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorSelectionAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorSwatchAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.FontHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.OutlineHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ShadowColorHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ShadowOpacityHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.SingleColorAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.SpacingHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.TextAlignHelper
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants

internal fun AddTextActivity1.updateSelectedSticker() {

    // With a null selectedStickerIndex the function returns before touching any control, and a
    // non-null index must be valid for stickerList.
    val current = (selectedStickerIndex ?: return)
    val model = stickerList[current]


    // Constants.fontName and Constants.lastFontName are shared globals, so every reader of either
    // one now sees this sticker's font.
    BackgroundHelper.setFontPosition(model.positionFont)
    Constants.fontName = model.fontName
    Constants.lastFontName = model.fontName
    Log.d(TAG, "CCCCCC fdd ${model.fontName} ")
    backgroundAdapter?.notifyDataSetChanged()
    FontHelper.selectedPosition = model.positionGradient
    fontAdapter?.notifyDataSetChanged()

    // Spacing + Outline + Align
    SpacingHelper.setMultipleColorPosition(model.positionMultiple)
    spacingAdapter?.notifyDataSetChanged()
    TextAlignHelper.selectedPosition = model.positionTexture
    outlineAdapter?.notifyDataSetChanged()
    ShadowOpacityHelper.selectedPosition = model.positionTextBackGradient
    textAlignAdapter?.notifyDataSetChanged()


    // A failure while setting these positions or redrawing is caught and dropped, so the later
    // controls are still updated. Reading e.message has no effect.
    try {
        ColorAdapter2.selectedPosition = model.singleColorPos
        colorAdapter2?.notifyDataSetChanged()
        OutlineHelper.selectedPosition = model.textBackgroundColor
        shadowOpacityAdapter?.notifyDataSetChanged()

    } catch (e: Exception) {
        e.message
    }
    // This is in its own try, so a failure here doesn't skip the glow and shadow updates below.
    try {
        ColorSelectionAdapter.selectedPosition = model.borderColorPos
        colorSelectionAdapter?.notifyDataSetChanged()
    } catch (ex: Exception) {
        ex.message
    }
    SingleColorAdapter.selectedPosition = model.tintColor
    singleColorAdapter?.notifyDataSetChanged()



    // sliders & shadow/glow
    binding.content.toolbar.seekTextGlowBar.progress = model.glowRadius.toInt()
    try {
        ColorSwatchAdapter.setSelectedPosition(model.glowColorPos)
        colorSwatchAdapter?.notifyDataSetChanged()
    } catch (ex: Exception) {
        ex.message
    }
    Log.d(
        TAG,
        "updateSelectedSticker: -->${model.isGlow} -${model.isShadow} -${model.glowColorPos} + ${model.glowRadius} + ${ColorSwatchAdapter.getSelectedPosition()} "
    )

    // rotateX and rotateY feed both the shadowXBar sliders and the l3Dds sliders, so both pairs
    // show the same rotation. The !! on l3Dds and sizeBar throws if those bindings are null.
    binding.content.shadowXBar.seekBarX?.progress = model.rotateX.toInt()
    binding.content.shadowXBar.seekBarY?.progress = model.rotateY.toInt()
    binding.content.shadowYBar.seekTextCurve?.progress = model.curve.toInt()
    binding.content.l3Dds!!.seekBarX.progress = model.rotateX.toInt()
    binding.content.l3Dds!!.seekBarY.progress = model.rotateY.toInt()

    // With stroke off, the width bar is reset to 0 so it doesn't keep the previous sticker's
    // width.
    if (model.isStrok) {
        getSelectedLayout()?.textView?.outlineColor = model.strokeColor
        binding.content.strokeBar.strokeSeekBar.progress = model.storeWidth
        Log.d("patternPosition", "strokeColor --${model.strokeColor}")
    } else {
        binding.content.strokeBar.strokeSeekBar.progress = 0
    }

    // Shadow values only apply while glow is off
    if (!model.isGlow) {
        // With shadow off, all three shadow bars are zeroed instead of keeping stale values.
        if (model.isShadow) {

            binding.content.shadowBar.seekSpace.progress = model.shadowBlur
            binding.content.shadowBar.seekOpacityX.progress = model.shadowX
            binding.content.shadowBar.seekOpacityY.progress = model.shadowY

        } else {
            binding.content.shadowBar.seekSpace.progress = 0
            binding.content.shadowBar.seekOpacityX.progress = 0
            binding.content.shadowBar.seekOpacityY.progress = 0
        }

        try {
            // The helper's position is set before setTextShadowColor applies that colour, and
            // before the adapter redraws. Any exception here, including the !! in the log call
            // when there is no selected layout, is caught and ignored.
            ShadowColorHelper.setShadowColorPosition(model.shadowColorPos)
            setTextShadowColor(model.shadowColorPos)
            shadowColorAdapter?.notifyDataSetChanged()
            Log.d(
                "isShadow",
                " ${ShadowColorHelper.getShadowColorPosition()} ++${model.shadowColorPos} ++${getSelectedLayout()!!.shadowColor} "
            )
        } catch (ex: Exception) {
            ex.message
        }
    }

    // Opacity, size (the sticker width) and the line and letter spacing bars.
    binding.content.opacityBar.opacitySeekBar.progress = model.opacity
    binding.content.sizeBar!!.seekSizeSticker.progress = model.width
    binding.content.lineSpacingBar.seekTextSpaceSize.progress = model.lineSpacing
    binding.content.letterSpacingBar.seekTextSpaceSize.progress = model.latterSpacing


    // Flip alignment buttons
    val flip = model.lastFlipAction
    // "Horizontal" puts colorPrimary on the left text and image, "Vertical" puts it on the center
    // pair, and the other pair gets grey2. Any other value greys all four.
    when (flip) {
        "Horizontal" -> {
            binding.content.caseBar.leftText.setTextColor(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )
            binding.content.caseBar.leftImage.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )

            binding.content.caseBar.centerText.setTextColor(
                ContextCompat.getColor(
                    this, R.color.grey2
                )
            )
            binding.content.caseBar.centerImage.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.grey2
                )
            )

        }

        "Vertical" -> {
            binding.content.caseBar.leftText.setTextColor(
                ContextCompat.getColor(
                    this, R.color.grey2
                )
            )
            binding.content.caseBar.leftImage.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.grey2
                )
            )

            binding.content.caseBar.centerText.setTextColor(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )
            binding.content.caseBar.centerImage?.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.colorPrimary
                )
            )

        }

        else -> {
            binding.content.caseBar.leftText?.setTextColor(
                ContextCompat.getColor(
                    this, R.color.grey2
                )
            )
            binding.content.caseBar.leftImage?.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.grey2
                )
            )

            binding.content.caseBar.centerText?.setTextColor(
                ContextCompat.getColor(
                    this, R.color.grey2
                )
            )
            binding.content.caseBar.centerImage?.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.grey2
                )
            )
        }
    }

    // Typography flags
    val typo = model.fontType
    // "Default" deselects CASE and shows ic_a1. Every other value highlights CASE, and "aa", "Aa"
    // and "AA" also pick an icon. An unrecognised value leaves the current icon but still
    // highlights CASE.
    if (typo == "Default") {

        setStyleSelected("CASE", false)
        binding.content.caseBar.textCaseImage.setImageResource(R.drawable.ic_a1)
    } else {

        when (model.fontType) {
            "aa" -> binding.content.caseBar.textCaseImage.setImageResource(R.drawable.ic_a2)
            "Aa" -> binding.content.caseBar.textCaseImage.setImageResource(R.drawable.ic_a1)
            "AA" -> binding.content.caseBar.textCaseImage.setImageResource(R.drawable.ic_a3)
        }
        highlightStyle("CASE")
    }
    // Each style flag is either highlighted or explicitly deselected, so no toggle carries over
    // from the previously selected sticker.
    if (model.isBold) {
        highlightStyle("BOLD")
    } else {
        setStyleSelected("BOLD", false)
    }

    if (model.isItalic) {
        highlightStyle("ITALIC")
    } else {
        setStyleSelected("ITALIC", false)
    }
    if (model.isUnderline) {
        highlightStyle("UNDERLINE")
    } else {
        setStyleSelected("UNDERLINE", false)
    }
    // These run after every control above is set, and get the same sticker index.
    updateFlipState(current)
    updateRotation(current)
    updateTextStyleUi(true)

    if (model.isMultiColor) {
        // positionMultiple must be a key in multicolorMap whose value is an ArrayList<Int>, or the
        // cast throws.
        getSelectedLayout()?.setMulticolor(multicolorMap[model.positionMultiple] as ArrayList<Int>)

    }

    // Blur is applied only when it is non-zero and below 25. For example, 10 is applied, while 0
    // or 30 leaves the layout's blur as it was.
    if (model.blur != 0 && model.blur < 25) {
        getSelectedLayout()!!.setBlur(model.blur)
    }
}
