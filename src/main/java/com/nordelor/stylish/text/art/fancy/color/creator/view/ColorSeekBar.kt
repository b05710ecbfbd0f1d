/*
 * Draws a rainbow bar and a ring thumb, and maps the x position of a touch to a fully saturated,
 * full-brightness hue. onSizeChanged rebuilds the gradient for the new width. onTouchEvent stores
 * the thumb's fraction, redraws and hands the listener an ARGB colour int.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** A bar showing the hue range; touching it picks the colour under the finger and reports it. */
class ColorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnColorChangeListener {
        fun onColorChanged(colorBarPosition: Int)
    }

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }
    private var listener: OnColorChangeListener? = null

    // Place of the thumb along the bar, 0 at the left end and 1 at the right.
    private var position = 0f

    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Seven evenly spaced stops at 0, 60, … 300 and 360 % 360 = 0 degrees, so the bar ends on
        // red as it starts; they are even because the positions array is null.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf(it * 60f % 360f, 1f, 1f)) }
        barPaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, hues, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        canvas.drawRoundRect(0f, height / 4f, width.toFloat(), height * 3 / 4f, radius, radius, barPaint)
        // The thumb is centred at the same fraction of the width, so at position 0 or 1 half of it
        // lies past the bar's end.
        canvas.drawCircle(position * width, radius, radius - thumbPaint.strokeWidth, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (width == 0) return false
        // Every touch action, including move and up, picks a colour. For example, x = 150 on a
        // 300-px bar gives 0.5, which is hue 180, cyan. Clamping holds drags past the edges at the
        // ends.
        position = (event.x / width).coerceIn(0f, 1f)
        invalidate()
        // At position 1 the hue is 360 % 360 = 0, red again, which matches the gradient's last
        // stop.
        listener?.onColorChanged(Color.HSVToColor(floatArrayOf(position * 360f % 360f, 1f, 1f)))
        return true
    }
}
