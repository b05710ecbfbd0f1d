/*
 * A record that pairs a string label with an Operation, a mutable set of text, color, pattern,
 * background, frame, 3D, shadow and position values. All fields are public vars, so callers fill
 * and change them after construction. Equality and hashing of a pair use the label plus the
 * Operation object's identity, because Operation overrides only toString.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.graphics.Typeface

import com.google.common.collect.strings.RafKClhSy

import ve.XoBx.PqCkYUF

class UndoRedo(var action: String, var operation: Operation) {

    /**
     * Operation does not override equals, so operation == obj.operation is true only for the same
     * Operation instance. Two pairs with equal labels and field-for-field equal Operations still
     * compare unequal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is UndoRedo) return false
        return action == obj.action && operation == obj.operation
    }

    /**
     * Combines the label hash with the Operation's identity hash. For example, action "a" hashes
     * to 97, giving 3007 plus the Operation's identity hash. This stays consistent with equals,
     * since both rely on the same two parts.
     */
    override fun hashCode(): Int {
        return 31 * action.hashCode() + operation.hashCode()
    }

    override fun toString(): String {
        // The separator between the label and the Operation text comes from an external constant,
        // not from a literal.
        return "UndoRedo(action='$action${PqCkYUF.IyaL}$operation)"
    }

    /**
     * Plain holder of styling and placement values. It has no constructor arguments, so every
     * field starts at the default shown.
     */
    class Operation {
        var newText = ""
        var textWidth = 0
        var newImage = ""
        var typeface: Typeface? = null
        /**
         * Positions, colors and pattern default to -1, while sizes, offsets and image ids default
         * to 0. Code reading these fields must tell -1 apart from a real value of 0.
         */
        var fontPosition = -1
        var singleColor = -1
        var mSingleColor = -1
        var colorImage = -1
        var multiColor = -1
        var gradientColor = -1
        var mShadowSpace = 0
        var mShadowOpacity = 0
        var isBold = false
        var isItalic = false
        var isUnderLine = false
        var mTextColor = -1
        var mGlowColor = -1
        var mStrokeColor = -1
        /**
         * Glow width and glow progress both start at 12, not 0.
         */
        var mGlowWidth = 12
        var mGlowProgress = 12
        var patternFromGallery = false
        var pattern = -1
        var patternString = ""
        var effectType = 0
        var blur = 0
        var bgImage = ""
        var bgImageOffline = 0
        var bgColor = 0
        var frameImage = ""
        var frameImageOffline = 0
        var m3Dx = 0
        var m3DxImage = 0
        var m3DyImage = 0
        var opacity = 0
        var m3Dy = 0
        var shadowOffsetX = 0
        var shadowOffsetY = 0
        var shadowBlur = 0
        var oldX = 0f
        var oldY = 0f
        var scale = 0f
        var width = 0
        var height = 0
        var mWidth = 0
        var mRotation = 0f
        /**
         * Starts as the literal "Default" rather than an empty string.
         */
        var fontType = "Default"

        /**
         * Prints 38 of the 46 fields. textWidth, mTextColor, mStrokeColor, mGlowWidth,
         * shadowOffsetX, shadowOffsetY, shadowBlur and scale never appear. Some labels differ from
         * the field names, for example opacity is shown as setOpacity.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Operation( ")
            sb.append("newText='").append(newText).append('\'')
            sb.append(", newImage='").append(newImage).append('\'')
            sb.append(", typeface=").append(typeface)
            sb.append(", fontPosition=").append(fontPosition)
            sb.append(", singleColor=").append(singleColor)
            sb.append(", colorImage=").append(colorImage)
            sb.append(", mGlowColor=").append(mGlowColor)
            sb.append(", mGlowProgress=").append(mGlowProgress)
            sb.append(", mPatternFromGallery=").append(patternFromGallery)
            sb.append(", mPattern=").append(pattern)
            // effectType is appended straight after an external constant, with no literal label of
            // its own here.
            sb.append(", mPatternString='").append(patternString).append(RafKClhSy.OzgI).append(effectType)
            sb.append(", mBlur=").append(blur)
            sb.append(", bgImage='").append(bgImage).append('\'')
            sb.append(", bgImageOffline=").append(bgImageOffline)
            sb.append(", bgColor=").append(bgColor)
            sb.append(", frameImage='").append(frameImage).append('\'')
            sb.append(", frameImageOffline=").append(frameImageOffline)
            sb.append(", m3Dx=").append(m3Dx)
            sb.append(", m3DxImage=").append(m3DxImage)
            sb.append(", m3DyImage=").append(m3DyImage)
            sb.append(", setOpacity=").append(opacity)
            sb.append(", m3Dy=").append(m3Dy)
            sb.append(", oldX=").append(oldX)
            sb.append(", oldY=").append(oldY)
            sb.append(", width=").append(width)
            sb.append(", height=").append(height)
            sb.append(", mWidth=").append(mWidth)
            sb.append(", mRotation=").append(mRotation)
            sb.append(", mGradientColor=").append(gradientColor)
            sb.append(", mMultiColor=").append(multiColor)
            sb.append(", mSingleColor=").append(mSingleColor)
            sb.append(", mShadowSpace=").append(mShadowSpace)
            sb.append(", mShadowOpacity=").append(mShadowOpacity)
            sb.append(", isBold=").append(isBold)
            sb.append(", isItalic=").append(isItalic)
            sb.append(", isUnderLine=").append(isUnderLine)
            sb.append(", fontType='").append(fontType).append('\'')
            sb.append(')')
            return sb.toString()
        }
    }
}
