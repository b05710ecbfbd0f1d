package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.nordelor.stylish.text.art.fancy.color.creator.ColorIds
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdLogger
import java.io.IOException
import java.io.InputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import strings.log.LogStrings

/**
 * Draws text with a layered 3D extrusion under a camera rotation. Drag pans the text, pinch scales
 * it, and ACTION_UP without movement reports a tap to the listener.
 */
class ThreeDTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val shadowPaint = Paint().apply {
        color = resources.getColor(ColorIds.light_blue_200)
        textSize = 30f
        isAntiAlias = true
        typeface = Typeface.createFromAsset(context.assets, "fontsNewAll/Crystasea.ttf")
    }
    private val outlinePaint = Paint().apply {
        color = resources.getColor(ColorIds.light_blue_200)
        textSize = 100f
        isAntiAlias = true
        typeface = Typeface.createFromAsset(context.assets, "fontsNewAll/Crystasea.ttf")
        style = Paint.Style.STROKE  // Outline style
        strokeWidth = 6f  // Stroke width
    }

    /**
     * Kept apart from textPaint so the plain color can be restored whenever the pattern shader is
     * removed.
     */
    private var textColor = resources.getColor(ColorIds.blue)
    val textPaint = Paint().apply {
        color = textColor
        textSize = 30f
        isAntiAlias = true
        typeface = Typeface.createFromAsset(context.assets, "fontsNewAll/Crystasea.ttf")
    }

    private var text = "3D Text"
    var texthh: String
        get() = text
        set(value) {
            text = value
        }

    fun getText(): String = text

    fun setText(newText: String) {
        text = newText
        invalidate()
    }

    private var patternBitmap: Bitmap? = null
    private var resizeListener: GestureListener? = null
    fun setDepth(depth: Float) {
        this.depth = depth
        invalidate()
    }

    fun setFont(typeface: Typeface) {
        textPaint.typeface = typeface
        shadowPaint.typeface = typeface
        outlinePaint.typeface = typeface
        invalidate()

    }

    /**
     * Total extrusion distance in pixels, spread across the steps layers.
     */
    private var depth = 60f
    private var rotationX = 10f
    private var rotationY = 0f
    private var rotationZ = 0f  // Rotation for Z-axis

    private var offsetX = 0f
    private var offsetY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var moved = false
    private var patternSet = false

    /**
     * Each layer draws the text twice, once as shadow and once as outline, so 30 steps cost 60
     * drawText calls per frame plus the main text.
     */
    private val steps = 30
    private val camera = Camera()
    private val matrix = Matrix()


    private var scale = 1.0f

    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Loads a Bitmap from the assets folder.
     * @param context  Context used to access assets.
     * @param filePath The path of the asset file (e.g., "pattern.png").
     * @return Bitmap object if successful or null on failure.
     */
    fun loadAssetBitmap(context: Context, filePath: String): Bitmap? {
        // Returns null when the asset cannot be opened, and also when decodeStream cannot decode
        // it.
        return try {
            // Open the asset using the provided file path
            val inputStream: InputStream = context.assets.open(filePath)
            BitmapFactory.decodeStream(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }



    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The size is recomputed from scale on every frame; setTextSize and the pinch both set
        // scale. For example, scale 2 gives 300 px, and the pinch's clamp bounds give 15 to 750 px.
        val desiredFontSize = 150f * scale  // Adjust base size if needed

        shadowPaint.textSize = desiredFontSize
        textPaint.textSize = desiredFontSize
        outlinePaint.textSize = desiredFontSize

        // Handle pattern (bitmap shader)
        if (patternSet) {
            AdLogger.log("isPatternSet", " ==========>1 $patternSet")
            try {
                // When a pattern bitmap exists, the shader paints the fill instead of textColor. A
                // new BitmapShader is built on every draw.
                if (patternBitmap != null) {
                    val shader = BitmapShader(
                        patternBitmap!!,
                        Shader.TileMode.REPEAT,
                        Shader.TileMode.REPEAT
                    )
                    textPaint.shader=shader
                } else {
                    AdLogger.log("isPatternSet", "Bitmap is null, cannot create shader")
                    textPaint.shader = null  // Remove shader if bitmap is null
                    textPaint.color = textColor
                }
            } catch (e: Exception) {
                Log.e("Exception", "onDraw: -->$e" + LogStrings.ON_DRAW_SUFFIX)
                // The canvas and camera are not saved yet at this point, so returning here leaves
                // them balanced and skips the frame.
                return
            }
        } else {
            AdLogger.log("isPatternSet", " ==========>3 $patternSet")
            textPaint.shader=null
            textPaint.color = textColor
        }

        val textWidth = textPaint.measureText(text)
        val textHeight = textPaint.fontMetrics.run { descent - ascent }

        val centerX = width / 2f
        val centerY = height / 2f

        canvas.save()
        camera.save()
        // Puts the camera much farther away than its default, which weakens the perspective
        // distortion of the rotations.
        camera.setLocation(0f, 0f, -400f)

        // Rotate the camera by X, Y, and Z axes
        camera.rotateX(rotationX)
        camera.rotateY(rotationY)
        camera.rotateZ(rotationZ)  // Z-axis rotation added here
        camera.getMatrix(matrix)

        // Points are mapped as R(p - center + offset) + center, so the rotation pivots on the view
        // center and the pan offset is applied before it.
        matrix.preTranslate(offsetX, offsetY)
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
        canvas.concat(matrix)

        // Draw the 3D effect layers (shadow and outline)
        for (i in 0 until steps) {
            // Runs from depth down to depth/steps. With depth 60 and steps 30 that is 60, 58, ...,
            // 2, and the main text at offset 0 is drawn last, on top.
            val layerDepth = (steps - i) * depth / steps
            // Angles are in degrees. At rotationX 10, sin is about 0.174, so the deepest layer
            // shifts up about 10.4 px.
            val dx = sin(Math.toRadians(rotationY.toDouble())).toFloat() * layerDepth
            val dy = sin(Math.toRadians(rotationX.toDouble())).toFloat() * layerDepth

            // y is the baseline. Adding half the line height puts it below the center, which
            // roughly centers the text vertically.
            canvas.drawText(
                text,
                centerX - textWidth / 2 + dx,
                centerY + textHeight / 2 - dy,
                shadowPaint
            )

            canvas.drawText(
                text,
                centerX - textWidth / 2 + dx,
                centerY + textHeight / 2 - dy,
                outlinePaint
            )
        }

        // Draw the main text
        canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 2, textPaint)

        camera.restore()
        canvas.restore()
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor multiplies the accumulated scale, then the result is clamped to 0.1..5.
            scale *= detector.scaleFactor

            // Clamp scale to reasonable bounds
            scale = max(0.1f, min(scale, 5.0f))

            invalidate()
            return true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the scale detector, and ACTION_MOVE pans as well. Pointer down and
        // up actions carry index bits, so they match no branch here.
        scaleDetector.onTouchEvent(event)  // Pass to ScaleGestureDetector

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                moved = false
            }

            MotionEvent.ACTION_UP -> {
                if (!moved) resizeListener?.onTap()
                moved = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastX
                val dy = event.y - lastY
                offsetX += dx
                offsetY += dy
                if (dx != 0f || dy != 0f) moved = true
                lastX = event.x
                lastY = event.y
                invalidate()
            }

            MotionEvent.ACTION_CANCEL -> resizeListener?.onCancel(this)
        }
        // Always consumes the event so the view keeps getting the rest of the gesture.
        return true
    }




    // Function to set the rotation along the Z-axis
    fun setRotation1Z(rotationZ: Int) {
        // The value is in degrees, like the X and Y setters below.
        this.rotationZ = rotationZ.toFloat().also {
            // Invalidate will request a redraw, applying the new rotation
            invalidate()
        }
    }

    fun setRotation1Y(rotationZ: Int) {
        this.rotationY = rotationZ.toFloat().also {
            // Invalidate will request a redraw, applying the new rotation
            invalidate()
        }
    }

    fun setRotation1X(rotationZ: Int) {
        this.rotationX = rotationZ.toFloat().also {
            // Invalidate will request a redraw, applying the new rotation
            invalidate()
        }
    }

    interface GestureListener {
        fun onTap()
        fun onCancel(view: ThreeDTextView?)
    }

    fun setOnResizeListener(listener: GestureListener?) {
        resizeListener = listener
    }

    fun setPatternSet(value: Boolean) {
        patternSet = value
    }


    fun setTextColor(color: Int) {
        textColor = color
        if (!patternSet) {
            // Alpha is fixed at 100 and green at 220. For example, red (255,0,0) gives
            // argb(100,255,220,0). While a pattern is set, only textColor is stored.
            val lightShadowColor = Color.argb(100, Color.red(color), 220, Color.blue(color))
            textPaint.color = color
            shadowPaint.color = lightShadowColor   // Change color of the paint
            outlinePaint.color = lightShadowColor  // Change color of the outline paint
        }
        invalidate()  // Request a redraw
    }

    fun setTextSize(size: Float) {
        // onDraw draws at 150f * scale, so this gives the paints size * 1.5f.
        scale = size * 1.5f / 150f
        invalidate()  // Request a redraw
    }

    fun setPatternFromAssets(patternPath: String) {
        val context = context
        val loaded = loadAssetBitmap(context, patternPath)
        patternBitmap = loaded
        // A missing or undecodable asset turns the pattern off, and the text falls back to
        // textColor.
        patternSet = loaded != null
        invalidate()
    }

}
