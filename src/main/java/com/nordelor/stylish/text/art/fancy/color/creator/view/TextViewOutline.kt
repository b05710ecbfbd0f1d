/*
 * Draws the text twice per frame: first with a stroked paint in outlineColor, then filled in the
 * saved text colours, so the stroke shows around the glyphs. The setters request a redraw on
 * change. The invalidate override drops the requests that the colour swaps inside onDraw raise,
 * which would otherwise loop.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view that draws a stroke of outlineColor, outlineSize pixels wide, around its text. */
class TextViewOutline @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var outlineSize = 0
        set(value) {
            field = value
            invalidate()
        }

    var outlineColor = Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }

    // Swapping the text colour while drawing must not schedule another draw.
    private var drawingOutline = false

    override fun invalidate() {
        if (!drawingOutline) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // A size of zero or less means no outline, so a single normal pass is drawn.
        if (outlineSize <= 0) {
            super.onDraw(canvas)
            return
        }
        // Kept as a ColorStateList so colours that depend on view state come back intact after the
        // stroke pass.
        val fill = textColors
        drawingOutline = true
        // Stroke pass first, then the fill on top of it.
        setTextColor(outlineColor)
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = outlineSize.toFloat()
        super.onDraw(canvas)
        setTextColor(fill)
        paint.style = Paint.Style.FILL
        super.onDraw(canvas)
        drawingOutline = false
    }
}
