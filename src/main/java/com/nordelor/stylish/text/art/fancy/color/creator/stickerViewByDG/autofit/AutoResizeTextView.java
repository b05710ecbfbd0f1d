/*
 * A text view for sticker text that fits its font size to its box and can draw the text outlined
 * or bent along an arc. Layout drives the fitting: onLayout computes the content area and, unless
 * curved, calls resizeText, which starts from maxTextSize, shrinks in 2 px steps until a
 * StaticLayout of the text fits the height or minTextSize is reached, and may grow once after the
 * text got shorter. onTextChanged first puts the size back to originalTextSize. onDraw takes one
 * of three paths: arc text whose sweep computeAngle derives from curve, a stroke pass followed by
 * a fill pass using the outline fields, or a plain fill draw. Letter spacing is rebuilt from
 * originalText, and overridden setters keep originalTextSize, textColor and the line spacing
 * values in step with the view.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.nordelor.stylish.text.art.fancy.color.creator.ColorIds;
import com.nordelor.stylish.text.art.fancy.color.creator.StyleableIds;

import java.util.ArrayList;

public class AutoResizeTextView extends AppCompatTextView {

    /**
     * Single-method callback; onDraw wraps computeAngle in one so the sweep array it captures is
     * filled when update runs.
     */
    public interface AngleUpdater {
        void update();
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        public ScaleListener() {
        }

        /**
         * The marker argument is ignored; it only selects this overload, and the constructor
         * passes null.
         */
        public ScaleListener(ScaleListenerMarker marker) {
            this();
        }

        /**
         * Multiplies scale by the gesture's factor, clamps it to 0.1–5 and redraws. Example: scale
         * 4 with factor 1.5 gives 6, stored as 5.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            AutoResizeTextView.this.scale *= detector.getScaleFactor();
            AutoResizeTextView.this.scale = Math.max(0.1f,
                    Math.min(AutoResizeTextView.this.scale, 5.0f));
            AutoResizeTextView.this.invalidate();
            return true;
        }
    }

    /**
     * Called at the end of each completed resizeText with the paint size fitting started from and
     * the size chosen, both in px.
     */
    public interface OnResizeListener {
        void onResize(TextView textView, float oldSize, float newSize);
    }

    public Float endAngle = 0.0f;
    public boolean is3D = false;
    public float lastAngle = 0.0f;
    public float lastX = 0.0f;
    public float lastY = 0.0f;
    public boolean reversed = false;
    public ScaleGestureDetector scaleDetector;
    public Float startAngle = 0.0f;

    public String defaultText = "3D Text";
    public float defaultTextSize = 40.0f;
    public float defaultSpacing = 10.0f;
    public float defaultPadding = 10.0f;

    public boolean addEllipsis = true;
    public int angle;
    public Paint blackPaint;
    public boolean curved = false;
    public Path curvePath;

    public float extraSpacing = 0.0f;

    public boolean autoFitDisabled = false;            // by default, this value will be false

    /**
     * Upper bound in px for resizeText; initialize sets it to the starting text size, and
     * restoreOriginalSize resets it to originalTextSize on each text change.
     */
    public float maxTextSize = 0.0f;
    /**
     * Lower bound in px; the shrink loops stop here, and ellipsis handling only starts once the
     * size reaches it.
     */
    public float minTextSize = 0.0f;
    public OnResizeListener resizeListener;
    public float spacingAdd = 0.0f;
    public float spacingMultiplier = 1.0f;
    public boolean stroked = false;
    public boolean needsResize = false;
    public float rotateY;
    public float rotateX;
    public Matrix matrix = new Matrix();
    public Camera camera = new Camera();
    public int outlineColor;
    public int outlineSize;
    public float shadowDx;
    public float shadowDy;
    public float shadowRadius;
    public int shadowColor;
    public int textColor;
    public int strokeColor;
    public int strokeWidth;
    public Paint drawPaint;
    /**
     * Letter spacing value; applyLetterSpacing turns it into a width factor of spacing / 10 for
     * each inserted gap.
     */
    public float spacing = 0.0f;
    public float scale = 1.0f;
    public int whiteColor;
    public Paint whitePaint;
    /**
     * Text without inserted gaps; applyLetterSpacing rebuilds the shown text from it.
     */
    public CharSequence originalText = "";
    /**
     * Per-line substrings of the current layout, refilled on each measureLineWidth call.
     */
    public ArrayList lines;
    /**
     * Text length at the end of the last resizeText; a shorter current text lets the grow loop
     * run.
     */
    public int lastTextLength = 0;
    /**
     * Arc amount from setCurve; onDraw may step it down to an even value, and computeAngle turns
     * it into the sweep.
     */
    public float curve = 0.0f;
    public int intTextSize = 0;
    public Context context;
    public float savedScale = 0.0f;
    public float baseScale;
    /**
     * Size in px that onTextChanged restores; initialize and the overridden setTextSize methods
     * update it.
     */
    public float originalTextSize;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public boolean touching = false;

    /**
     * Delegates through the two- and three-argument constructors, which already run initialize, so
     * it runs again here and rereads the current size and text length into fields.
     */
    public AutoResizeTextView(Context context) {
        this(context, null);
        initialize(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.initialize(context);
        this.setAttributes(attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initialize(context);
        this.setAttributes(attrs);
        this.blackPaint = new Paint();
        this.blackPaint.setColor(this.getResources().getColor(ColorIds.black));
        this.blackPaint.setTextSize(100.0F);


        this.blackPaint.setAntiAlias(true);
        blackPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fontsNewAll/Crystasea.ttf"));

        this.whiteColor = this.getResources().getColor(ColorIds.white);
        this.whitePaint = new Paint();
        this.whitePaint.setColor(this.whiteColor);
        this.whitePaint.setTextSize(100.0F);
        this.whitePaint.setAntiAlias(true);

        whitePaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "fontsNewAll/Crystasea.ttf"));
        // The detector only acts on events passed to its onTouchEvent.
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(null));
        // Renders the view through a software layer, so onDraw's canvas is not
        // hardware-accelerated.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    /**
     * Captures the starting text size as both originalTextSize and maxTextSize, with 1 px as the
     * lower bound, and records the text length for the grow check in resizeText.
     */
    private void initialize(Context context) {
        this.context = context;

        baseScale = 1.0f;
        originalTextSize = (float) getTextSize();

        // Turns on the platform's uniform auto-sizing between 1 and 300 with step 1; the last
        // argument 1 is TypedValue.COMPLEX_UNIT_DIP.
        this.setAutoSizeTextTypeUniformWithConfiguration(1, 300, 1, 1);
        this.lastTextLength = this.getText().length();

        this.maxTextSize = (float) this.getTextSize();
        this.minTextSize = 1.0F;

    }


    /**
     * outlineSize and outlineColor start at 0 here; the four shadow fields are read only when at
     * least one of those attributes is present, each defaulting to 0.
     */
    private void setAttributes(AttributeSet attributeSet) {
        this.outlineSize = 0;
        this.outlineColor = 0;
        this.textColor = this.getCurrentTextColor();

        TypedArray ta;
        if (attributeSet != null) {
            ta = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.TextViewOutline);
            if (ta.hasValue(StyleableIds.TextViewOutline_android_shadowRadius)
                    || ta.hasValue(StyleableIds.TextViewOutline_android_shadowDx)
                    || ta.hasValue(StyleableIds.TextViewOutline_android_shadowDy)
                    || ta.hasValue(StyleableIds.TextViewOutline_android_shadowColor)) {
                shadowRadius = ta.getFloat(StyleableIds.TextViewOutline_android_shadowRadius, 0.0F);
                shadowDx = ta.getFloat(StyleableIds.TextViewOutline_android_shadowDx, 0.0F);
                shadowDy = ta.getFloat(StyleableIds.TextViewOutline_android_shadowDy, 0.0F);
                shadowColor = ta.getColor(StyleableIds.TextViewOutline_android_shadowColor, 0);
            }
            // Returns the TypedArray to the framework; it must not be read after this.
            ta.recycle();
        }

        Log.d("", "mOutlineSize = " + this.outlineSize);
        Log.d("", "mOutlineColor = " + this.outlineColor);
    }

    public boolean getAddEllipsis() {
        return this.addEllipsis;
    }

    public int getAngle() {
        return this.angle;
    }

    public float getCurve() {
        return this.curve;
    }

    public float getMaxTextSize() {
        return this.maxTextSize;
    }

    public float getMinTextSize() {
        return this.minTextSize;
    }

    public int getOutlineColor() {
        return this.outlineColor;
    }

    public int getOutlineSize() {
        return this.outlineSize;
    }

    public float getRotateX() {
        return this.rotateX;
    }

    public float getRotateY() {
        return this.rotateY;
    }

    public float getSpacing() {
        return this.spacing;
    }

    public int getStokeColor() {
        return this.strokeColor;
    }


    /**
     * Replaces the shown text rather than editing it, so whatever is currently displayed is
     * discarded.
     */
    public final void applyLetterSpacing() {
        if (this.originalText == null) return;

        StringBuilder stringBuilder = new StringBuilder();
        // Steps by code point, so a letter outside the basic plane keeps its two halves together.
        for (int i = 0, next; i < this.originalText.length(); i = next) {
            next = i + Character.charCount(Character.codePointAt(this.originalText, i));
            stringBuilder.append(this.originalText, i, next);
            if (next < this.originalText.length()) {
                stringBuilder.append("\u00A0"); // Append a non-breaking space
            }
        }
        SpannableString finalText = new SpannableString(stringBuilder.toString());
        if (stringBuilder.toString().length() > 1) {
            // Each character is followed by one gap, so the next gap lies one past the character
            // after this one.
            for (int i = Character.charCount(stringBuilder.codePointAt(0)); i < stringBuilder.length();
                    i += 1 + Character.charCount(stringBuilder.codePointAt(i + 1))) {
                // Example: originalText "ab" with spacing 20 becomes a, a gap, b, where the gap is
                // a non-breaking space drawn at twice its width; spacing 0 makes the gap zero
                // width.
                finalText.setSpan(new ScaleXSpan((this.spacing) / 10), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        Log.d("AutoResizeTextView", "applyLetterSpacing: original " + originalText);
        Log.d("AutoResizeTextView", "applyLetterSpacing: " + finalText);

        // The text change fires onTextChanged, which restores originalTextSize.
        super.setText(finalText, BufferType.SPANNABLE);
    }


    /**
     * Picks the longest line by character count, not pixel width, and returns the width of its
     * glyph bounds at textSize. The width argument only appears in the log, and the view's own
     * paint keeps textSize after the call.
     */
    public final int measureLineWidth(int width, float textSize) {
        String longestLine = "";
        int lineIndex = 0;
        this.lines = new ArrayList(getLineCount());
        Layout layout = getLayout();
        String text = getText().toString();
        int lineStart = 0;
        // getLineCount() is 0 when there is no layout yet; then lines stays empty and the result
        // is 0.
        while (lineIndex < getLineCount()) {
            int lineEnd = layout.getLineEnd(lineIndex);
            // Each line runs from the previous line's end to its own end, so the substrings cover
            // the text without overlap.
            this.lines.add(text.substring(lineStart, lineEnd));
            if (((String) this.lines.get(lineIndex)).length() > longestLine.length()) {
                longestLine = this.lines.get(lineIndex).toString();
            }
            lineIndex++;
            lineStart = lineEnd;
        }
        Paint paint = getPaint();
        paint.setTextSize(textSize);
        Rect rect = new Rect();
        Log.d("AutoResizeTextView", "getLineWidth: " + longestLine);
        paint.getTextBounds(longestLine, 0, longestLine.length(), rect);
        Log.d(
                "AutoResizeTextView",
                "getLineWidth: " + paint.getTextSize() + " = " + rect.width() + " - " + width);
        return rect.width();
    }

    /**
     * Works on a copy of the paint, so the view's size is untouched; the height uses the recorded
     * line spacing and includes font padding.
     */
    public final int measureTextHeight(CharSequence source,
                                       TextPaint paintL, int width, float textSize) {
        TextPaint paint = new TextPaint(paintL);
        paint.setTextSize(textSize);
        return new StaticLayout(source, paint, width, Layout.Alignment.ALIGN_NORMAL, this.spacingMultiplier,
                this.spacingAdd, true).getHeight();
    }

    public boolean isCurved() {
        return this.curved;
    }

    public void setAutoFitDisabled(Boolean disabled) {
        this.autoFitDisabled = disabled;
    }

    /**
     * Sweep angle in degrees is 6 plus the curve, truncated to an int and clamped to ±359; a sweep
     * of 0, which has no arc, becomes 1. Example: curve 100 gives 106.
     */
    public final void computeAngle(int[] sweep) {
        sweep[0] = (int) (6.0f + this.curve);
        if (sweep[0] == 0) {
            sweep[0] = 1;
        } else if (this.curve >= 360.0f) {
            sweep[0] = 359;
        } else if (this.curve <= -360.0f) {
            sweep[0] = -359;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The curved path draws the whole text itself along an arc and skips super.onDraw, so the
        // normal layout text is not drawn; curvePath is rebuilt on every draw.
        if (this.curved) {
            Log.d("is3D", "onDraw: --isCurve" + this.curved);
            this.curvePath = new Path();
            Paint paint = new Paint();
            Paint strokePaint = new Paint();
            float width = ((float) getWidth()) * 1.0F;
            paint.setAntiAlias(true);
            paint.setColor(getCurrentTextColor());
            Log.d("AutoResizeTextView", "onDraw: AutoResizeTextView text color " + getCurrentTextColor());
            paint.setTextSize(getTextSize() - 20);


            paint.setStyle(Paint.Style.FILL);
            paint.setShader(null);
            Paint textPaint = getPaint();
            strokePaint.setAntiAlias(true);
            strokePaint.setTextSize(textPaint.getTextSize());
            strokePaint.setTypeface(textPaint.getTypeface());
            strokePaint.setTextAlign(textPaint.getTextAlign());
            strokePaint.setStrokeWidth(2.0F);
            // Newlines become spaces, so multi-line text is drawn as one run along the arc.
            String lineText = getText().toString().replace("\n", " ");
            int[] sweep = new int[]{0};
            AngleUpdater angleUpdater = new AngleUpdater() {
                @Override
                public void update() {
                    AutoResizeTextView.this.computeAngle(sweep);
                }
            };
            // Odd curve values are stepped down to the next even value
            if (this.curve > -360.0f && this.curve < 360.0f && this.curve % 2.0f != 0.0f) {
                this.curve -= 1.0f;
            }
            // Runs after the step-down, so the sweep reflects the adjusted curve.
            angleUpdater.update();

            // Spreads 20 px evenly across the gaps between characters; one character has none.
            float letterSpacing = lineText.length() > 1 ? 20.0f / ((float) (lineText.length() - 1)) : 0.0f;
            // Example: "HELLO" measuring 100 px gets 5 px for each of its 4 gaps, 120 px in all.
            float textWidth = textPaint.measureText(lineText) + (letterSpacing * ((float) (lineText.length() - 1)));
            float hOffset = 0.0f;
            // strokePaint's width is the 2 px set above, so this branch runs: the width grows by 4
            // px and the text starts 2 px along the path.
            if (strokePaint.getStrokeWidth() > 0.0f) {
                textWidth += strokePaint.getStrokeWidth() * 2.0f;
                hOffset = strokePaint.getStrokeWidth() + 0.0f;
            }
            // Diameter of the circle whose arc of the sweep angle fits the text
            float diameter = (float) (textWidth * 360.0f / Math.abs(sweep[0]) / 3.141592653589793d);
            // Example for the diameter: textWidth 300 and sweep 106 give 300 × 360 / 106 / π ≈
            // 324.3 px, whose 106° arc is 300 px long. halfWidth × 2 equals getWidth() − 1.
            float halfWidth = (((float) (getWidth() - 1)) * 0.5f) * 1.0f;
            float halfHeight = (((float) (getHeight() - 1)) * 0.5f) * 1.0f;
            // Truncated half width plus (1 − diameter) / 2 centers the circle horizontally.
            // Example: width 401 and diameter 324.3 give 200 + (1 − 324.3) / 2 ≈ 38.4.
            float left = (int) halfWidth + (width - halfWidth * 2.0f - diameter) / 2.0f;
            // For a positive sweep the circle's top edge sits at the vertical middle and the arc
            // is centered on 270°, the top of the circle, so the text arches upward.
            float top = (float) ((int) halfHeight);
            int baseAngle;
            if (sweep[0] > 0) {
                baseAngle = 270;
            } else {
                // A negative sweep centers the arc on 90°, the bottom of the circle; since height
                // − 2 × halfHeight is 1, the circle's bottom edge lands 9 px plus the stroke width
                // above the middle.
                baseAngle = 90;
                top += ((((((float) getHeight()) * 1.0f) - (halfHeight * 2.0f)) - diameter) - 10.0f);
                if (strokePaint.getStrokeWidth() > 0.0f) {
                    top -= strokePaint.getStrokeWidth();
                }
            }
            Paint clearPaint = new Paint();
            clearPaint.setColor(Color.TRANSPARENT);
            canvas.drawRect(new RectF(left, top, left + diameter, top + diameter), clearPaint);
            // Starting half the sweep before baseAngle and running the signed sweep means a
            // negative sweep moves right along the bottom, so the text still reads left to right.
            this.curvePath.addArc(new RectF(left, top, left + diameter, top + diameter),
                    (float) (baseAngle - (sweep[0] / 2)), (float) sweep[0]);
            textPaint.setColor(getCurrentTextColor());
            // Uses the view's own paint, so a shader, shadow or color filter set on it also
            // applies to the arc text.
            canvas.drawTextOnPath(lineText, this.curvePath, hOffset, 0.0f, textPaint);

            Log.d("AutoResizeTextView", "onDraw: AutoResizeTextView 2 isCurve");
        } else if (this.stroked) {
            Log.d("is3D", "onDraw: --isStroke" + this.stroked);
            applyStrokeStyle();
            super.onDraw(canvas);
            applyFillStyle();
            super.onDraw(canvas);
        } else {
            // Forces FILL so a style left on the shared paint does not carry into plain drawing.
            getPaint().setStyle(Paint.Style.FILL);
            super.onDraw(canvas);
            Log.d("AutoResizeTextView", "onDraw: AutoResizeTextView 3 is Not Curve");
        }
    }

    @Override
    public void onLayout(boolean changed,
                         int left, int top, int right, int bottom) {
        // Fits only when the bounds changed or needsResize is set; curved text is never fitted
        // here.
        if (changed || this.needsResize) {
            Log.d("AutoResizeTextView", "onLayout: Text Change Height width");
            // Example: bounds 300 px wide with 10 px compound padding on each side give a fitting
            // width of 280.
            int width = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int height = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();

            if (!curved) {
                resizeText(width, height);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        Log.d("AutoResizeTextView", "onSizeChanged: w:" + w + " h:" + h + " oldw:" + oldw + " oldh:" + oldh);
        if (w != oldw || h != oldh) {
            this.needsResize = false;
        }
    }

    /**
     * Every text change, including those from applyLetterSpacing and from resizeText clearing the
     * text, returns to originalTextSize, so the next fit starts from full size.
     */
    @Override
    public void onTextChanged(CharSequence text, int start,
                              int lengthBefore, int lengthAfter) {
        this.needsResize = false;
        restoreOriginalSize();
        Log.d("AutoResizeTextView", "onTextChanged: " + lengthBefore + " = " + lengthAfter);
    }


    public void restoreOriginalSize() {
        // When originalTextSize is still 0, as before initialize has run, nothing changes.
        if (originalTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            this.maxTextSize = this.originalTextSize;
        }
    }

    /**
     * Goes through the overridden setTextSize, so originalTextSize is refreshed from the resulting
     * getTextSize() too.
     */
    public final void applyMaxTextSize() {

        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.maxTextSize);
    }

    /**
     * Takes the content width and height in px, as onLayout passes them. The size is reset to
     * maxTextSize first; with empty text, a non-positive area or originalTextSize 0 nothing more
     * happens.
     */
    public void resizeText(int width, int height) {
        Log.d("AutoResizeTextView", "resizeText: AddTecxt == 2");
        applyMaxTextSize();
        CharSequence text = getText();
        if (text != null && text.length() != 0 && height > 0 && width > 0 && this.originalTextSize != 0.0f) {
            // Measures the text as displayed, after transformations such as all-caps or password
            // masking.
            TransformationMethod method = getTransformationMethod();
            if (method != null) {
                text = method.getTransformation(text, this);
            }
            TextPaint paint = getPaint();
            // Read after applyMaxTextSize, so the listener's oldSize is the size fitting started
            // from.
            float textSize = paint.getTextSize();

            // The starting size is the smaller of originalTextSize and maxTextSize, or
            // originalTextSize when maxTextSize is not positive.
            float maxTextSize = this.maxTextSize > 0.0f ? Math.min(originalTextSize, this.maxTextSize) : this.originalTextSize;

            // Also refills lines and sets the view's paint to maxTextSize; the returned width only
            // feeds the log.
            int ww = measureLineWidth(width, maxTextSize);
            Log.d("AutoResizeTextView", "resizeText: ww" + ww);
            int textHeight = measureTextHeight(text, paint, width, maxTextSize);
            Log.d("AutoResizeTextView", "resizeText: " + maxTextSize + " = " + height + " = " + ww + " = " + lastTextLength + " = " + getText().length());

            if (!this.curved) {

                // Shrinks by 2 px per step until the text fits the available height, never below
                // minTextSize.
                while (textHeight > height && maxTextSize > this.minTextSize) {
                    // Example: at 3 px with minTextSize 2 the step gives 2, not 1.
                    maxTextSize = Math.max(maxTextSize - 2.0f, this.minTextSize);
                    textHeight = measureTextHeight(text, paint, width, maxTextSize);
                }

                // Only runs when the text got shorter since the last fit. It grows by one 2 px step,
                // up to maxTextSize, and only when the larger size still fits.
                while (textHeight <= height && maxTextSize > minTextSize && lastTextLength > getText().length()) {
                    // Capped by the field maxTextSize; example: at 30 px with a cap of 31 the step
                    // gives 31.
                    float largerSize = Math.min(maxTextSize + 2.0f, this.maxTextSize);
                    int largerHeight = measureTextHeight(text, paint, width, largerSize);
                    if (largerHeight > height) break;
                    maxTextSize = largerSize;
                    textHeight = largerHeight;
                    // Lowering the count below the length ends the loop after this step.
                    lastTextLength = getText().length() - 1;
                }


            } else {
                // Curved fitting compares the glyph-bound width of the whole text as one run with
                // the width and writes each smaller size into the view's paint; textHeight keeps
                // the value measured above.
                Rect rect = new Rect();
                getPaint().getTextBounds(getText().toString(), 0, getText().length(), rect);
                int textWidth = rect.width();

                while (textWidth > width && maxTextSize > minTextSize) {
                    maxTextSize = Math.max(maxTextSize - 2.0f,
                            minTextSize);
                    getPaint().setTextSize(maxTextSize);
                    getPaint().getTextBounds(getText().toString(), 0, getText().length(), rect);
                    textWidth = rect.width();
                    Log.d("AutoResizeTextView", "resizeText: ww 1 " + rect.width() + " = " + maxTextSize);
                }

            }


            // Starts only when shrinking stopped at minTextSize and the text is still taller than
            // height.
            if (this.addEllipsis && maxTextSize == this.minTextSize && textHeight > height) {
                Log.d("AutoResizeTextView", "resizeText:7777 while");
                TextPaint textPaint = new TextPaint(paint);
                // Lays out at the paint's current size without font padding, unlike
                // measureTextHeight.
                StaticLayout layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, this.spacingMultiplier, this.spacingAdd, false);
                if (layout.getLineCount() > 0) {
                    // getLineForVertical(height) is the line containing y = height, so the one
                    // before it is the last line lying fully above; below 0 means not even the
                    // first line fits.
                    int lastLine = layout.getLineForVertical(height) - 1;
                    if (lastLine < 0) {
                        // Clearing the text fires onTextChanged, which restores originalTextSize
                        // before the size is set below.
                        setText("");
                    } else {
                        int lineStart = layout.getLineStart(lastLine);
                        int lineEnd = layout.getLineEnd(lastLine);
                        float lineWidth = layout.getLineWidth(lastLine);
                        float ellipsisWidth = paint.measureText("...");
                        while (((float) width) < lineWidth + ellipsisWidth) {
                            lineWidth = paint.measureText(text.subSequence(lineStart, lineEnd).toString());
                            lineEnd--;
                        }
                    }
                }
            }


            // Calls super, so originalTextSize keeps the size set before the fit and a later fit
            // of shorter text can return to it.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            // Passes the recorded values back through the override, which stores them again.
            setLineSpacing(this.spacingAdd, this.spacingMultiplier);

            Log.d("AutoResizeTextView", "resizeText: " + maxTextSize);

            if (this.resizeListener != null) {
                this.resizeListener.onResize(this, textSize, maxTextSize);
            }
            this.needsResize = false;
            // Lets the next call's grow loop tell whether the text got shorter.
            lastTextLength = getText().length();

        }

    }

    /**
     * Sets outlineColor through super, so textColor keeps the fill color for applyFillStyle; an
     * outlineSize of 0 gives the paint's hairline stroke.
     */
    public final void applyStrokeStyle() {
        Paint paintL = getPaint();
        paintL.setStyle(Paint.Style.STROKE);
        paintL.setStrokeWidth((float) this.outlineSize);
        super.setTextColor(this.outlineColor);
    }

    public void setAddEllipsis(boolean ellipsis) {
        this.addEllipsis = ellipsis;
    }


    public void setAngle(int value) {
        this.angle = value;
    }

    /**
     * The red DST_ATOP filter stays on the view's paint for every later draw, including the arc
     * path, until the filter is replaced.
     */
    public void setColorFilter() {
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(Color.RED,
                PorterDuff.Mode.DST_ATOP);
        getPaint().setColorFilter(porterDuffColorFilter);
    }

    /**
     * Accepts values below 355 and exactly 360; 355–359 and anything above 360 leave curve
     * unchanged without a redraw.
     */
    public void setCurve(int value) {
        Log.d("AutoResizeTextView", "setCurve: radius" + value);
        if (value < 355 || value == 360) {
            this.curve = (float) value;
            invalidate();
        }
    }

    /**
     * Does not invalidate, so the change shows on the next draw.
     */
    public void setCurve(boolean value) {
        this.curved = value;
    }

    public void setDrawParams() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the size copies the current text size in px.
        this.drawPaint = new Paint(1);
        this.drawPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.drawPaint.setColor(Color.RED);
        this.drawPaint.setTextSize(getTextSize());
    }

    public void setIs3D(boolean bool) {
        this.is3D = bool;
    }

    /**
     * Recorded so measureTextHeight and the ellipsis layout wrap text with the spacing the view
     * uses.
     */
    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        this.spacingMultiplier = mult;
        this.spacingAdd = add;
    }

    /**
     * Requests a layout pass; onLayout fits only when the bounds changed or needsResize is set.
     */
    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        requestLayout();
        invalidate();
    }


    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        requestLayout();
        invalidate();
    }

    /**
     * Applies a vertical two-color gradient and a black shadow to the text.
     *
     * @param growBorderPx   start color of the gradient
     * @param shrinkBorderPx end color of the gradient; pass the start color again for a single color
     * @param textHeight     height over which the gradient runs
     */
    public void setMultiColorWithPosition(int growBorderPx, int shrinkBorderPx, int textHeight) {

        // REPEAT restarts the gradient every textHeight px, so taller text shows the color bands
        // again.
        Shader textShader = new LinearGradient(0, 0, 0, textHeight,
                new int[]{
                        growBorderPx, shrinkBorderPx
                }, new float[]{0, 1}, Shader.TileMode.REPEAT);
        this.getPaint().setShadowLayer(10.0f, 0.0f, 0.0f, -16777216);
        this.getPaint().setShader(textShader);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        this.resizeListener = listener;
    }

    /**
     * Only stores the text; nothing is shown until applyLetterSpacing runs, as setSpacing does.
     */
    public void setOriginalText(String value) {
        this.originalText = value;
        Log.d("AutoResizeTextView", "setOriginalText: " + this.originalText);

    }

    public void setOutlineColor(int outlineColor) {
        this.outlineColor = outlineColor;
    }

    public void setOutlineSize(int outlineSize) {
        this.outlineSize = outlineSize;
    }

    public void setRotateX(float paramFloat) {
        this.rotateX = paramFloat;
    }

    public void setRotateY(float paramFloat) {
        this.rotateY = paramFloat;
    }

    /**
     * Sets the drawn text color through super, so textColor is unchanged and the fill pass of a
     * stroked draw brings the old color back.
     */
    public void setShadowColor(int paramInt) {
        super.setTextColor(paramInt);
        this.shadowColor = paramInt;
    }

    /**
     * Keeps the shadow values in fields as well as on the view.
     */
    @Override
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        super.setShadowLayer(radius, dx, dy, color);
        this.shadowRadius = radius;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowColor = color;
    }

    /**
     * Rebuilds the shown text from originalText at once, replacing any text set directly since.
     */
    public void setSpacing(float spacing) {
        this.spacing = spacing;
        Log.d("AutoResizeTextView", "setSpacing: " + spacing);

        applyLetterSpacing();
    }

    public void setStoke(int outlineColor, int outlineSize) {
        this.strokeWidth = outlineSize;
        this.strokeColor = outlineColor;
    }

    /**
     * Redraws at once; onDraw uses the stroke path only when curved is false.
     */
    public void setStroke(boolean valueGet) {
        this.stroked = valueGet;
        invalidate();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

    }

    /**
     * Recorded so applyFillStyle can restore the color after a stroke pass.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.textColor = color;
    }

    /**
     * The argument is in sp; originalTextSize and intTextSize take the resulting px size, the
     * latter truncated, so 20.6 px is stored as 20.
     */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        originalTextSize = getTextSize();
        intTextSize = (int) originalTextSize;
    }


    /**
     * Unlike the one-argument form, intTextSize is left as it was.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        originalTextSize = getTextSize();
    }


    /**
     * Undoes applyStrokeStyle: FILL style and the recorded textColor.
     */
    public final void applyFillStyle() {
        getPaint().setStyle(Paint.Style.FILL);
        super.setTextColor(this.textColor);
    }

}
