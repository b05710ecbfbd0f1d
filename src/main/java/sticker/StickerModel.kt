/*
 * Holds the whole state of one sticker as a single flat record of mutable constructor properties,
 * each with a default, and gives that record value semantics through hand-written equals, hashCode
 * and toString. None of the three overrides changes a property: callers set and read the
 * properties directly, and the overrides only read them. equals and hashCode walk the same
 * properties in the same order, so two models that compare equal also hash alike, while toString
 * prints them for logs under its own labels. Every property is a var and feeds the hash, so a
 * model's hash changes whenever any of its settings changes.
 */
package sticker

import rb.UCzN.LpkNhGlOMEABeg

/**
 * StickerModel is an ordinary final class, not a data class, so it has no generated copy or
 * componentN functions. Every parameter has a default, so StickerModel() with no arguments is a
 * valid starting model, and named arguments can override just the settings that differ. Several
 * pairs have close names but hold separate values: alpha and alphaValue, textColor and
 * textColorCode, bgColor and bgColorSecond, shadowColor and shadowTint. Each member of a pair is
 * stored, compared and hashed on its own.
 */
class StickerModel(
    var position: Int? = null,
    var type: String? = null,
    var text: String = "",
    var bgAlpha: Int = 255,
    var bgColor: Int = 0,
    var bgDrawable: String = "0",
    var bgValue: Int = 0,
    var fieldFour: String = "",
    var fieldOne: Int = 0,
    var fieldThree: String = "",
    var fieldTwo: String = "NINJA",
    var fontName: String = "",
    var order: Int = 0,
    var posX: Float = 0f,
    var posY: Float = 0f,
    var rotation: Float = 0f,
    var shadowColor: Int = 0,
    var shadowProgress: Int = 0,
    var shadowX: Int = 0,
    var shadowY: Int = 0,
    var shadowBlur: Int = 0,
    var templateId: Int = 0,
    var alphaValue: Int = 100,
    var textColor: Int = -1,
    var textId: Int = 0,
    var height: Int = 0,
    var minHeight: Int = 0,
    var maxHeight: Int = 0,
    var width: Int = 0,
    var minWidth: Int = 0,
    var maxWidth: Int = 0,
    var xRotateProgress: Int = 0,
    var yRotateProgress: Int = 0,
    var zRotateProgress: Int = 0,
    var alpha: Int = 255,
    var textColorCode: Int = -16777216,
    var align: Int = -1,
    var roundRectColor: Int = 0,
    var shadowTint: Int = 0,
    var strokeColor: Int = 0,
    var storeWidth: Int = 0,
    var angle: Int = 0,
    var angleProgress: Int = 0,
    var targetTextSize: Int = 200,
    var normalTextSize: Int = 0,
    var spacing: Float = 0f,
    var curve: Float = 0f,
    var isFlipped: Boolean = false,
    var isCanEdit: Boolean = true,
    var mode: String = "0",
    var originalText: String? = null,
    var lastAction: String = "Default",
    var isSize: Boolean = false,
    var isBorderApply: Boolean = false,
    var sizeText: Float = 0f,
    var rotateX: Float = 0f,
    var rotateY: Float = 0f,
    var stickerRotateX: Int = 0,
    var stickerRotateY: Int = 0,
    var positionGradient: Int = -1,
    var positionTextBackGradient: Int = -1,
    var positionTextBackColor: Int = -1,
    var positionTexture: Int = -1,
    var patternString: String? = null,
    var positionBgColor: Int = -1,
    var positionBg: Int = -1,
    var positionFont: Int = -1,
    var positionMultiple: Int = -1,
    var positionColorShadow: Int = -1,
    var positionColorShadowProgress: Int = 0,
    var positionColorShadowProgress1: Int = 0,
    var isShadow: Boolean = false,
    var isTexture: Boolean = false,
    var isGradient: Boolean = false,
    var isPattern: Boolean = false,
    var isSingleColor: Boolean = false,
    var isSingleBackColor: Boolean = false,
    var isMultiColor: Boolean = false,
    var isTextBackground: Boolean = false,
    var isFontType: Boolean = false,
    var isFontStyle: Boolean = false,
    var glowColorPos: Int = -1,
    var shadowColorPos: Int = -1,
    var strokeColorPos: Int = -1,
    var singleColorPos: Int = -1,
    var borderColorPos: Int = -1,
    var textBackgroundColor: Int = -1,
    var glowRadius: Float = 12f,
    var maxStickerWidth: Int = 0,
    var maxStickerHeight: Int = 0,
    var isCurve: Boolean = false,
    var isGlow: Boolean = false,
    var fontType: String = "Default",
    var spaceProgress: Float = 0f,
    var isFirstTimeChangeFont: Boolean = true,
    var isFirstTimeChangeText: Boolean = true,
    var isAbleToAddWhiteColor: Boolean = true,
    var isFirstTimeGlow: Boolean = true,
    var isFirstTimeGlowProgress: Boolean = true,
    var isFirstTimeCurve: Boolean = true,
    var isFirstTime3Dx: Boolean = true,
    var isFirstTime3Dy: Boolean = true,
    var isFirstTimeApplyShadowSpace: Boolean = true,
    var isFirstTimeApplyShadowOpacity: Boolean = true,
    var isFirstTimeApplyBold: Boolean = true,
    var isFirstTimeApplyItalic: Boolean = true,
    var isFirstTimeApplyUnderLine: Boolean = true,
    var isFirstTimeApplyLeft: Boolean = true,
    var isFirstTimeApplyCenter: Boolean = true,
    var isFirstTimeApplyRight: Boolean = true,
    var isFirstTimeApplyAA: Boolean = true,
    var isApplyStroke: Boolean = false,
    var isApplyPos: Boolean = true,
    var isApplyResize: Boolean = true,
    var isChangeWidth: Boolean = true,
    var isRotate: Boolean = true,
    var lock: Boolean = false,
    var mainText: String = "",
    var shadow: Int = 0,
    var blur: Int = 0,
    var tintColor: Int = -1,
    var bgColorSecond: Int = -1,
    var changedSize: Int = 0,
    var shadowOpacity: Int = 0,
    var shadowSpace: Int = 0,
    var latterSpacing: Int = 0,
    var lineSpacing: Int = 0,
    var rX: Int = 0,
    var rY: Int = 0,
    var font: Int = -1,
    var textOpacity: Int = 0,
    var bold: Boolean = false,
    var italic: Boolean = false,
    var underline: Boolean = false,
    var left: Boolean = false,
    var right: Boolean = false,
    var center: Boolean = false,
    var topImage: Boolean = false,
    var bottomImage: Boolean = false,
    var rightImage: Boolean = false,
    var leftImage: Boolean = false,
    var centerImage: Boolean = false,
    var middleImage: Boolean = false,
    var opacity: Int = 255,
    var textDefaultColor: Int = -16777216,
    var isStrok: Boolean = false,
    var isFlippedHorizontal: Boolean = false,
    var isFlippedVertical: Boolean = false,
    var originalImagePath: String? = null,
    var lastFlipAction: String = "Default",
    var mColorPos: Int = -1,
    var isBlur: Boolean = false,
    var isTintApply: Boolean = false,
    var isFirstTime3DxImage: Boolean = true,
    var isFirstTime3DyImage: Boolean = true,
    var isFirstTimeBlur: Boolean = true,
    var isFirstTimeApplyTint: Boolean = true,
    var isFirstTimeImageChange: Boolean = true,
    var isFirstTimeChangeOpacity: Boolean = true,
    var isFirstTimeChangeShadow: Boolean = true,
    var stickerSize: Int = 0,
    var fontSize: Int = 0,
    var lastGlowRadius: Float = 0f
) {
    // The names the editor reads the text styles under; each is the plain property of that style.
    var isBold: Boolean get() = bold; @JvmName("setIsBold") set(value) { bold = value }
    // The JVM needs the @JvmName on each setter. A Kotlin property named isBold gets the setter
    // name setBold, which the setter of bold already uses, so the two would clash at compile time
    // without the rename. With it, Java callers see isBold and setIsBold next to getBold and
    // setBold. Either name reads or writes the same backing field, so the alias adds no state of
    // its own to equals, hashCode or toString.
    var isItalic: Boolean get() = italic; @JvmName("setIsItalic") set(value) { italic = value }
    // isUnderline writes underline, so one toggle changes both names at once, and equals sees the
    // change only once, through underline.
    var isUnderline: Boolean get() = underline; @JvmName("setIsUnderline") set(value) { underline = value }
    // left, right and center are three independent booleans, and nothing in this class keeps only
    // one of them true. A model may hold any combination of the three, and equals treats each
    // combination as a different value.
    var isLeft: Boolean get() = left; @JvmName("setIsLeft") set(value) { left = value }
    var isRight: Boolean get() = right; @JvmName("setIsRight") set(value) { right = value }
    var isCenter: Boolean get() = center; @JvmName("setIsCenter") set(value) { center = value }

    // Compares two models property by property and returns false at the first difference, so the
    // cost grows with how far the models agree. Two models that differ only in fontSize or
    // lastGlowRadius, the last properties checked, go through every earlier comparison first.
    // Floats are compared with compareTo rather than ==, and this is the rule that the Float
    // hashing in hashCode matches.
    override fun equals(other: Any?): Boolean {
        // When both references point to the same instance, the method returns true at once and
        // skips every property comparison.
        if (this === other) return true
        // The class is not open, so no subclass can exist. The is-check therefore accepts exactly
        // StickerModel instances and rejects null and every other type, and the smart cast lets
        // the following lines read other's properties without an explicit cast.
        if (other !is StickerModel) return false

        // position is Int?, and != on it compares by value while handling null. Two nulls are
        // equal, null differs from 0, and two boxed Ints holding the same number are equal even
        // when they are different objects.
        if (position != other.position) return false
        if (type != other.type) return false
        if (text != other.text) return false
        if (bgAlpha != other.bgAlpha) return false
        if (bgColor != other.bgColor) return false
        if (bgDrawable != other.bgDrawable) return false
        if (bgValue != other.bgValue) return false
        if (fieldFour != other.fieldFour) return false
        if (fieldOne != other.fieldOne) return false
        if (fieldThree != other.fieldThree) return false
        if (fieldTwo != other.fieldTwo) return false
        if (fontName != other.fontName) return false
        if (order != other.order) return false
        // compareTo uses the total order of Float rather than IEEE ==. Under it, 0.0f and -0.0f
        // compare as different, so a model with posX -0.0 is not equal to one with posX 0.0, while
        // NaN compares equal to NaN. The same rule holds for every Float property below, and it
        // agrees with toBits in hashCode.
        if (posX.compareTo(other.posX) != 0) return false
        if (posY.compareTo(other.posY) != 0) return false
        if (rotation.compareTo(other.rotation) != 0) return false
        if (shadowColor != other.shadowColor) return false
        if (shadowProgress != other.shadowProgress) return false
        if (shadowX != other.shadowX) return false
        if (shadowY != other.shadowY) return false
        if (shadowBlur != other.shadowBlur) return false
        if (templateId != other.templateId) return false
        // alphaValue defaults to 100 and alpha, checked further down, defaults to 255. They are
        // separate properties: changing one never changes the other, and both must match for
        // equality.
        if (alphaValue != other.alphaValue) return false
        if (textColor != other.textColor) return false
        if (textId != other.textId) return false
        if (height != other.height) return false
        if (minHeight != other.minHeight) return false
        if (maxHeight != other.maxHeight) return false
        if (width != other.width) return false
        if (minWidth != other.minWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (xRotateProgress != other.xRotateProgress) return false
        if (yRotateProgress != other.yRotateProgress) return false
        if (zRotateProgress != other.zRotateProgress) return false
        if (this.alpha != other.alpha) return false
        if (textColorCode != other.textColorCode) return false
        if (align != other.align) return false
        if (roundRectColor != other.roundRectColor) return false
        if (shadowTint != other.shadowTint) return false
        if (strokeColor != other.strokeColor) return false
        if (storeWidth != other.storeWidth) return false
        if (angle != other.angle) return false
        if (angleProgress != other.angleProgress) return false
        if (targetTextSize != other.targetTextSize) return false
        if (normalTextSize != other.normalTextSize) return false
        if (spacing.compareTo(other.spacing) != 0) return false
        if (curve.compareTo(other.curve) != 0) return false
        if (isFlipped != other.isFlipped) return false
        if (isCanEdit != other.isCanEdit) return false
        if (mode != other.mode) return false
        // The nullable Strings originalText, type, patternString and originalImagePath compare
        // with !=, which treats two nulls as equal and null as different from any String.
        if (originalText != other.originalText) return false
        if (lastAction != other.lastAction) return false
        if (isSize != other.isSize) return false
        if (isBorderApply != other.isBorderApply) return false
        if (sizeText.compareTo(other.sizeText) != 0) return false
        if (rotateX.compareTo(other.rotateX) != 0) return false
        if (rotateY.compareTo(other.rotateY) != 0) return false
        if (stickerRotateX != other.stickerRotateX) return false
        if (stickerRotateY != other.stickerRotateY) return false
        if (positionGradient != other.positionGradient) return false
        if (positionTextBackGradient != other.positionTextBackGradient) return false
        if (positionTextBackColor != other.positionTextBackColor) return false
        if (positionTexture != other.positionTexture) return false
        if (patternString != other.patternString) return false
        if (positionBgColor != other.positionBgColor) return false
        if (positionBg != other.positionBg) return false
        if (positionFont != other.positionFont) return false
        if (positionMultiple != other.positionMultiple) return false
        if (positionColorShadow != other.positionColorShadow) return false
        if (positionColorShadowProgress != other.positionColorShadowProgress) return false
        if (positionColorShadowProgress1 != other.positionColorShadowProgress1) return false
        if (isShadow != other.isShadow) return false
        if (isTexture != other.isTexture) return false
        if (isGradient != other.isGradient) return false
        if (isPattern != other.isPattern) return false
        if (isSingleColor != other.isSingleColor) return false
        if (isSingleBackColor != other.isSingleBackColor) return false
        if (isMultiColor != other.isMultiColor) return false
        if (isTextBackground != other.isTextBackground) return false
        if (isFontType != other.isFontType) return false
        if (isFontStyle != other.isFontStyle) return false
        // The colour-position fields default to -1 and compare as plain Ints, so -1 is matched
        // like any other value.
        if (glowColorPos != other.glowColorPos) return false
        if (shadowColorPos != other.shadowColorPos) return false
        if (strokeColorPos != other.strokeColorPos) return false
        if (singleColorPos != other.singleColorPos) return false
        if (borderColorPos != other.borderColorPos) return false
        if (textBackgroundColor != other.textBackgroundColor) return false
        if (glowRadius.compareTo(other.glowRadius) != 0) return false
        if (maxStickerWidth != other.maxStickerWidth) return false
        if (maxStickerHeight != other.maxStickerHeight) return false
        if (isCurve != other.isCurve) return false
        if (isGlow != other.isGlow) return false
        if (fontType != other.fontType) return false
        if (spaceProgress.compareTo(other.spaceProgress) != 0) return false
        if (isFirstTimeChangeFont != other.isFirstTimeChangeFont) return false
        if (isFirstTimeChangeText != other.isFirstTimeChangeText) return false
        if (isAbleToAddWhiteColor != other.isAbleToAddWhiteColor) return false
        if (isFirstTimeGlow != other.isFirstTimeGlow) return false
        if (isFirstTimeGlowProgress != other.isFirstTimeGlowProgress) return false
        if (isFirstTimeCurve != other.isFirstTimeCurve) return false
        if (isFirstTime3Dx != other.isFirstTime3Dx) return false
        if (isFirstTime3Dy != other.isFirstTime3Dy) return false
        if (isFirstTimeApplyShadowSpace != other.isFirstTimeApplyShadowSpace) return false
        if (isFirstTimeApplyShadowOpacity != other.isFirstTimeApplyShadowOpacity) return false
        if (isFirstTimeApplyBold != other.isFirstTimeApplyBold) return false
        if (isFirstTimeApplyItalic != other.isFirstTimeApplyItalic) return false
        if (isFirstTimeApplyUnderLine != other.isFirstTimeApplyUnderLine) return false
        if (isFirstTimeApplyLeft != other.isFirstTimeApplyLeft) return false
        if (isFirstTimeApplyCenter != other.isFirstTimeApplyCenter) return false
        if (isFirstTimeApplyRight != other.isFirstTimeApplyRight) return false
        if (isFirstTimeApplyAA != other.isFirstTimeApplyAA) return false
        if (isApplyStroke != other.isApplyStroke) return false
        if (isApplyPos != other.isApplyPos) return false
        if (isApplyResize != other.isApplyResize) return false
        if (isChangeWidth != other.isChangeWidth) return false
        if (isRotate != other.isRotate) return false
        // lock and the isFirstTime flags count toward equality. Two models with the same text,
        // colours and geometry are still unequal if any of these booleans differs.
        if (lock != other.lock) return false
        if (mainText != other.mainText) return false
        if (shadow != other.shadow) return false
        if (blur != other.blur) return false
        if (tintColor != other.tintColor) return false
        if (bgColorSecond != other.bgColorSecond) return false
        if (changedSize != other.changedSize) return false
        if (shadowOpacity != other.shadowOpacity) return false
        if (shadowSpace != other.shadowSpace) return false
        if (latterSpacing != other.latterSpacing) return false
        if (lineSpacing != other.lineSpacing) return false
        if (rX != other.rX) return false
        if (rY != other.rY) return false
        if (font != other.font) return false
        if (textOpacity != other.textOpacity) return false
        // bold, italic, underline, left, right and center are compared here. The isBold-style
        // aliases are not compared separately because they read these same fields.
        if (bold != other.bold) return false
        if (italic != other.italic) return false
        if (underline != other.underline) return false
        if (left != other.left) return false
        if (right != other.right) return false
        if (center != other.center) return false
        if (topImage != other.topImage) return false
        if (bottomImage != other.bottomImage) return false
        if (rightImage != other.rightImage) return false
        if (leftImage != other.leftImage) return false
        if (centerImage != other.centerImage) return false
        if (middleImage != other.middleImage) return false
        if (opacity != other.opacity) return false
        if (textDefaultColor != other.textDefaultColor) return false
        if (isStrok != other.isStrok) return false
        if (isFlippedHorizontal != other.isFlippedHorizontal) return false
        if (isFlippedVertical != other.isFlippedVertical) return false
        if (originalImagePath != other.originalImagePath) return false
        if (lastFlipAction != other.lastFlipAction) return false
        if (mColorPos != other.mColorPos) return false
        if (isBlur != other.isBlur) return false
        if (isTintApply != other.isTintApply) return false
        if (isFirstTime3DxImage != other.isFirstTime3DxImage) return false
        if (isFirstTime3DyImage != other.isFirstTime3DyImage) return false
        if (isFirstTimeBlur != other.isFirstTimeBlur) return false
        if (isFirstTimeApplyTint != other.isFirstTimeApplyTint) return false
        if (isFirstTimeImageChange != other.isFirstTimeImageChange) return false
        if (isFirstTimeChangeOpacity != other.isFirstTimeChangeOpacity) return false
        if (isFirstTimeChangeShadow != other.isFirstTimeChangeShadow) return false
        if (stickerSize != other.stickerSize) return false
        // Two checks share this line, joined by ||: a difference in either fontSize or
        // lastGlowRadius returns false. If both match, the method falls through to true.
        if (fontSize != other.fontSize || lastGlowRadius.compareTo(other.lastGlowRadius) != 0) return false

        return true
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Starts the fold from position, mapping null to 0, so a model with position null and one
        // with position 0 start from the same value; equals still tells them apart. Each following
        // line multiplies the running value by 31 and adds the next property, so the order of the
        // lines matters. For example, position 2 gives 2, and a null type then gives 31 * 2 + 0 =
        // 62.
        var result = position?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + text.hashCode()
        // Int properties are added as they are, without a hashCode call, because an Int's hash is
        // its own value. The multiplication wraps around in 32 bits without an error: a running
        // value of 100000000 times 31 is 3100000000, which becomes -1194967296.
        result = 31 * result + bgAlpha
        result = 31 * result + bgColor
        // String properties add their String hashCode. The non-null Strings need no null check
        // because their type cannot hold null.
        result = 31 * result + bgDrawable.hashCode()
        result = 31 * result + bgValue
        result = 31 * result + fieldFour.hashCode()
        result = 31 * result + fieldOne
        result = 31 * result + fieldThree.hashCode()
        result = 31 * result + fieldTwo.hashCode()
        result = 31 * result + fontName.hashCode()
        result = 31 * result + order
        // toBits gives the IEEE bit pattern, which matches compareTo in equals. 0.0f adds 0 while
        // -0.0f adds -2147483648, and every NaN collapses to one canonical pattern, so NaN values
        // hash alike just as they compare equal.
        result = 31 * result + posX.toBits()
        result = 31 * result + posY.toBits()
        result = 31 * result + rotation.toBits()
        result = 31 * result + shadowColor
        result = 31 * result + shadowProgress
        result = 31 * result + shadowX
        result = 31 * result + shadowY
        result = 31 * result + shadowBlur
        result = 31 * result + templateId
        result = 31 * result + alphaValue
        result = 31 * result + textColor
        result = 31 * result + textId
        result = 31 * result + height
        result = 31 * result + minHeight
        result = 31 * result + maxHeight
        result = 31 * result + width
        result = 31 * result + minWidth
        result = 31 * result + maxWidth
        result = 31 * result + xRotateProgress
        result = 31 * result + yRotateProgress
        result = 31 * result + zRotateProgress
        // alpha here and alphaValue above each get their own slot in the fold, in the same order
        // that equals checks them.
        result = 31 * result + alpha
        result = 31 * result + textColorCode
        result = 31 * result + align
        result = 31 * result + roundRectColor
        result = 31 * result + shadowTint
        result = 31 * result + strokeColor
        result = 31 * result + storeWidth
        result = 31 * result + angle
        result = 31 * result + angleProgress
        result = 31 * result + targetTextSize
        result = 31 * result + normalTextSize
        result = 31 * result + spacing.toBits()
        result = 31 * result + curve.toBits()
        // A true flag adds 1 after the multiply and a false flag adds 0. For example, a running
        // value of 10 becomes 311 when isFlipped is true and 310 when it is false.
        result = 31 * result + (if (isFlipped) 1 else 0)
        result = 31 * result + (if (isCanEdit) 1 else 0)
        result = 31 * result + mode.hashCode()
        // Nullable Strings follow the same pattern as position: null adds 0 after the multiply.
        result = 31 * result + (originalText?.hashCode() ?: 0)
        result = 31 * result + lastAction.hashCode()
        result = 31 * result + (if (isSize) 1 else 0)
        result = 31 * result + (if (isBorderApply) 1 else 0)
        result = 31 * result + sizeText.toBits()
        result = 31 * result + rotateX.toBits()
        result = 31 * result + rotateY.toBits()
        result = 31 * result + stickerRotateX
        result = 31 * result + stickerRotateY
        result = 31 * result + positionGradient
        result = 31 * result + positionTextBackGradient
        result = 31 * result + positionTextBackColor
        result = 31 * result + positionTexture
        result = 31 * result + (patternString?.hashCode() ?: 0)
        result = 31 * result + positionBgColor
        result = 31 * result + positionBg
        result = 31 * result + positionFont
        result = 31 * result + positionMultiple
        result = 31 * result + positionColorShadow
        result = 31 * result + positionColorShadowProgress
        result = 31 * result + positionColorShadowProgress1
        result = 31 * result + (if (isShadow) 1 else 0)
        result = 31 * result + (if (isTexture) 1 else 0)
        result = 31 * result + (if (isGradient) 1 else 0)
        result = 31 * result + (if (isPattern) 1 else 0)
        result = 31 * result + (if (isSingleColor) 1 else 0)
        result = 31 * result + (if (isSingleBackColor) 1 else 0)
        result = 31 * result + (if (isMultiColor) 1 else 0)
        result = 31 * result + (if (isTextBackground) 1 else 0)
        result = 31 * result + (if (isFontType) 1 else 0)
        result = 31 * result + (if (isFontStyle) 1 else 0)
        result = 31 * result + glowColorPos
        result = 31 * result + shadowColorPos
        result = 31 * result + strokeColorPos
        result = 31 * result + singleColorPos
        result = 31 * result + borderColorPos
        result = 31 * result + textBackgroundColor
        result = 31 * result + glowRadius.toBits()
        result = 31 * result + maxStickerWidth
        result = 31 * result + maxStickerHeight
        result = 31 * result + (if (isCurve) 1 else 0)
        result = 31 * result + (if (isGlow) 1 else 0)
        result = 31 * result + fontType.hashCode()
        result = 31 * result + spaceProgress.toBits()
        result = 31 * result + (if (isFirstTimeChangeFont) 1 else 0)
        result = 31 * result + (if (isFirstTimeChangeText) 1 else 0)
        result = 31 * result + (if (isAbleToAddWhiteColor) 1 else 0)
        result = 31 * result + (if (isFirstTimeGlow) 1 else 0)
        result = 31 * result + (if (isFirstTimeGlowProgress) 1 else 0)
        result = 31 * result + (if (isFirstTimeCurve) 1 else 0)
        result = 31 * result + (if (isFirstTime3Dx) 1 else 0)
        result = 31 * result + (if (isFirstTime3Dy) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyShadowSpace) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyShadowOpacity) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyBold) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyItalic) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyUnderLine) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyLeft) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyCenter) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyRight) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyAA) 1 else 0)
        result = 31 * result + (if (isApplyStroke) 1 else 0)
        result = 31 * result + (if (isApplyPos) 1 else 0)
        result = 31 * result + (if (isApplyResize) 1 else 0)
        result = 31 * result + (if (isChangeWidth) 1 else 0)
        result = 31 * result + (if (isRotate) 1 else 0)
        // lock and the other flags are part of the hash. Toggling any of them on a model held as a
        // HashMap key or a HashSet element changes the hash that the collection's buckets were
        // built with, so lookups of that same instance can then miss. Change these properties only
        // on models that are not held in hashed collections.
        result = 31 * result + (if (lock) 1 else 0)
        result = 31 * result + mainText.hashCode()
        result = 31 * result + shadow
        result = 31 * result + blur
        result = 31 * result + tintColor
        result = 31 * result + bgColorSecond
        result = 31 * result + changedSize
        result = 31 * result + shadowOpacity
        result = 31 * result + shadowSpace
        result = 31 * result + latterSpacing
        result = 31 * result + lineSpacing
        result = 31 * result + rX
        result = 31 * result + rY
        result = 31 * result + font
        result = 31 * result + textOpacity
        // bold and its neighbours are hashed once each, and the isBold-style aliases add nothing
        // because they share these fields.
        result = 31 * result + (if (bold) 1 else 0)
        result = 31 * result + (if (italic) 1 else 0)
        result = 31 * result + (if (underline) 1 else 0)
        result = 31 * result + (if (left) 1 else 0)
        result = 31 * result + (if (right) 1 else 0)
        result = 31 * result + (if (center) 1 else 0)
        result = 31 * result + (if (topImage) 1 else 0)
        result = 31 * result + (if (bottomImage) 1 else 0)
        result = 31 * result + (if (rightImage) 1 else 0)
        result = 31 * result + (if (leftImage) 1 else 0)
        result = 31 * result + (if (centerImage) 1 else 0)
        result = 31 * result + (if (middleImage) 1 else 0)
        result = 31 * result + opacity
        result = 31 * result + textDefaultColor
        result = 31 * result + (if (isStrok) 1 else 0)
        result = 31 * result + (if (isFlippedHorizontal) 1 else 0)
        result = 31 * result + (if (isFlippedVertical) 1 else 0)
        result = 31 * result + (originalImagePath?.hashCode() ?: 0)
        result = 31 * result + lastFlipAction.hashCode()
        result = 31 * result + mColorPos
        result = 31 * result + (if (isBlur) 1 else 0)
        result = 31 * result + (if (isTintApply) 1 else 0)
        result = 31 * result + (if (isFirstTime3DxImage) 1 else 0)
        result = 31 * result + (if (isFirstTime3DyImage) 1 else 0)
        result = 31 * result + (if (isFirstTimeBlur) 1 else 0)
        result = 31 * result + (if (isFirstTimeApplyTint) 1 else 0)
        result = 31 * result + (if (isFirstTimeImageChange) 1 else 0)
        result = 31 * result + (if (isFirstTimeChangeOpacity) 1 else 0)
        result = 31 * result + (if (isFirstTimeChangeShadow) 1 else 0)
        result = 31 * result + stickerSize
        result = 31 * result + fontSize
        // lastGlowRadius is the last term folded in, matching its place at the end of equals. Any
        // property added to the constructor needs a line both here and in equals, or equal models
        // would stop hashing alike.
        result = 31 * result + lastGlowRadius.toBits()
        return result
    }

    // Builds one long string by concatenating literal pieces with interpolated values. Several
    // pieces break inside a label, as in "fON" + "T_NAME", so search the joined output rather than
    // the source for a label. The labels are display text, not property names: alphaValue prints
    // as aLPHA, textColorCode as textColor, shadowTint as shadowColor, bgColorSecond as bgColor,
    // and maxStickerWidth and maxStickerHeight as maxWidth and maxHeight. A label in a log can
    // therefore sit close in spelling to a label that names a different property.
    override fun toString(): String {
        // The text between bgDrawable's value and bgValue's value is not a literal: it is the
        // value of LpkNhGlOMEABeg.aTeXzkhY, interpolated between the two, and every other
        // separator is written out here. Nullable properties such as position, type and
        // originalText print as null when unset, and Floats print in Kotlin's default form, so a
        // zero posX appears as 0.0.
        return "StickerModel(position=$position, tYPE=$type, " +
                "tEXT=$text, bG_ALPHA=$bgAlpha," +
                " bG_COLOR=$bgColor, bG_DRAWABLE=$bgDrawable" +
                "${LpkNhGlOMEABeg.aTeXzkhY}$bgValue, fIELD_FOUR=$fieldFour, fIELD_ONE=$fieldOne, " +
                "fIELD_THREE=$fieldThree, fIELD_TWO=$fieldTwo, fON" +
                "T_NAME=$fontName, oRDER=$order, pOS_X=$posX, pOS_Y=" +
                "$posY, rOTATION=$rotation, sHADOW_COLOR=$shadowColor, " +
                "sHADOW_PROGRESS=$shadowProgress, sHADOW_X=$shadowX, s" +
                "HADOW_Y=$shadowY, shadowBlur=$shadowBlur, tEMPLATE_ID=" +
                "$templateId, aLPHA=$alphaValue, tEXT_COLOR=$textColor, t" +
                "EXT_ID=$textId, hEIGHT=$height, mIN_H=$minHeight, " +
                "mAX_H=$maxHeight, wIDTH=$width, mIN_W=$minWidth, mAX_W=" +
                "$maxWidth, xRotateProg=$xRotateProgress, y" +
                "RotateProg=$yRotateProgress, zRotateProg=$zRotateProgress" +
                ", alpha=$alpha, textColor=$textColorCode, align=$align, ro" +
                "undRectColor=$roundRectColor, shadowColor=$shadowTint, strokeColor=$strokeColor, storeWidth=" +
                "$storeWidth, angle=$angle, angleProgress=$angleProgress, " +
                "targetTextSize=$targetTextSize, normalTextSize=$normalTextSize," +
                " spacing=$spacing, curve=$curve, isFlipped=$isFlipped, isCanEdit=$isCanEdit," +
                " mode=$mode, originalText=$originalText, lastA" +
                "ction=$lastAction, isSize=$isSize, isBorderApply=$isBorderApply, sizeText=$sizeText, rotateX=$rotateX," +
                " rotateY=$rotateY," +
                " stickerRotateX=$stickerRotateX," +
                " stickerRotateY=$stickerRotateY," +
                " positionGradient=$positionGradient," +
                " positionTextBAckGradient=$positionTextBackGradient," +
                " positionTextBAckcolor=$positionTextBackColor," +
                " positionTexture=$positionTexture," +
                " patternString=$patternString," +
                " positionBgColor=$positionBgColor," +
                " positionBg=$positionBg," +
                " positionFont=$positionFont," +
                " positionMultiple=$positionMultiple," +
                " positionColorShadow=$positionColorShadow," +
                " positionColorShadowProgress=$positionColorShadowProgress," +
                " positionColorShadowProgress1=$positionColorShadowProgress1," +
                " isShadow=$isShadow," +
                " isTexture=$isTexture," +
                " isGradient=$isGradient," +
                " isPattern=$isPattern," +
                " isSingleColor=$isSingleColor," +
                " isSingleBAckColor=$isSingleBackColor," +
                " isMultiColor=$isMultiColor," +
                " isTextBackground=$isTextBackground," +
                " isFontType=$isFontType," +
                " isFontStryle=$isFontStyle," +
                " glowColorPos=$glowColorPos," +
                " shadowColorPOs=$shadowColorPos," +
                " mStrokeColorPos=$strokeColorPos," +
                " singleColorPos=$singleColorPos," +
                " borderColorPos=$borderColorPos," +
                " textBackgroundColor=$textBackgroundColor," +
                " glowRadius=$glowRadius," +
                " maxWidth=$maxStickerWidth," +
                " maxHeight=$maxStickerHeight," +
                " isCurve=$isCurve," +
                " isGlow=$isGlow," +
                " fontType=$fontType," +
                " spaceProgress=$spaceProgress," +
                " isFirstTimeChangeFont=$isFirstTimeChangeFont," +
                " isFirstTimeChangeText=$isFirstTimeChangeText," +
                " isAbleToAddWhiteColor=$isAbleToAddWhiteColor," +
                " isFirstTimeGlow=$isFirstTimeGlow," +
                " isFirstTimeGlowProgress=$isFirstTimeGlowProgress," +
                " isFirstTimeCurve=$isFirstTimeCurve," +
                " isFirstTime3Dx=$isFirstTime3Dx," +
                " isFirstTime3Dy=$isFirstTime3Dy," +
                " isFirstTimeApplyShadowSpace=$isFirstTimeApplyShadowSpace, " +
                "isFirstTimeApplyShadowOpacity=$isFirstTimeApplyShadowOpacity, " +
                "isFirstTimeApplyBold=$isFirstTimeApplyBold, " +
                "isFirstTimeApplyItalic=$isFirstTimeApplyItalic, " +
                "isFirstTimeApplyUnderLine=$isFirstTimeApplyUnderLine, " +
                "isFirstTimeApplyLeft=$isFirstTimeApplyLeft, " +
                "isFirstTimeApplyCenter=$isFirstTimeApplyCenter, " +
                "isFirstTimeApplyRight=$isFirstTimeApplyRight, " +
                "isFirstTimeApplyAA=$isFirstTimeApplyAA, " +
                "isApplyStroke=$isApplyStroke, " +
                "isApplyPos=$isApplyPos, " +
                "isApplyResize=$isApplyResize, " +
                "isChangeWidth=$isChangeWidth, " +
                "isRotate=$isRotate, lock=$lock, " +
                "mainText=$mainText, shadow=$shadow, " +
                "blur=$blur, tintColor=$tintColor, " +
                "bgColor=$bgColorSecond, changedSize=$changedSize, " +
                "shadowOpacity=$shadowOpacity, shadowSpace=$shadowSpace, " +
                "latterSpacing=$latterSpacing, lineSpacing=$lineSpacing, rX=$rX, rY=$rY, font=$font, " +
                "textOpacity=$textOpacity, bold=$bold, italic=$italic, underline=$underline, left=$left," +
                " right=$right, center=$center, topImage=$topImage, bottomImage=$bottomImage, rightImage=$rightImage," +
                " leftImage=$leftImage, centerImage=$centerImage, middleImage=$middleImage, opacity=$opacity, " +
                "textDefaultColor=$textDefaultColor, isStrok=$isStrok, " +
                "isFlippedHorizontal=$isFlippedHorizontal, " +
                "isFlippedVertical=$isFlippedVertical, originalImagePath=$originalImagePath, lastFlipAction=$lastFlipAction, mColorPos=$mColorPos" +
                ", isBlur=$isBlur" +
                ", isTintApply=$isTintApply" +
                ", isFirstTime3DxImage=$isFirstTime3DxImage" +
                ", isFirstTime3DyImage=$isFirstTime3DyImage" +
                ", isFirstTimeBlur=$isFirstTimeBlur" +
                ", isFirstTimeApplyTint=$isFirstTimeApplyTint" +
                ", isFirstTimeImageChange=$isFirstTimeImageChange" +
                ", isFirstTimeChangeOpacity=$isFirstTimeChangeOpacity" +
                ", isFirstTimeChangeShadow=$isFirstTimeChangeShadow" +
                ", stickerSize=$stickerSize, fontSize=$fontSize, lastGlowRadius=$lastGlowRadius)"
    }
}
