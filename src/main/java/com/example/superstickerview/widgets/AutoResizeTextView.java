/*
 * Fits the view's text into the box it is laid out in by changing the text size in 2-pixel steps,
 * measuring each candidate with a StaticLayout. Text edits and size changes set pendingResize, and
 * onLayout then calls resizeText with the padded box. resizeText sets the fitted size through
 * super, so the baseline in originalTextSize is kept, and it reports the result to the listener
 * and the attached StickerModel. Drawing paints the text as a stroke in strokeColor and then as a
 * fill in the text color; a nonzero angle instead draws it along a circle whose radius comes from
 * the text's pixel width, and updateAngleSize and updateStickerSize size the view from that same
 * circle. Letter spacing is emulated by rebuilding originalText with scaled non-breaking spaces.
 */
package com.example.superstickerview.widgets;

import android.content.Context;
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
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.sticker.model.ScreenSize;
import app.sticker.model.StickerModel;

import java.util.ArrayList;

/**
 * Sizes here are in pixels: getTextSize returns pixels, and every fitted size is applied with
 * COMPLEX_UNIT_PX.
 */
public class AutoResizeTextView extends AppCompatTextView {
    /**
     * Upper bound for the starting size, where 0 means no cap. resetTextSize overwrites it with
     * originalTextSize on every text change.
     */
    public float maxTextSize = 0;

    public float getMinTextSize() {
        return minTextSize;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    /**
     * Lower bound for shrinking. At the default 0, the shrink loops stop only when the text fits
     * or the size reaches 0.
     */
    public float minTextSize = 0;
    /**
     * Mirrored from setLineSpacing so that the StaticLayouts built for measuring wrap and space
     * lines the same way as the view does.
     */
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;
    public boolean addEllipsis = true;

    public OnResizeListener resizeListener;
    /**
     * Refilled by measureLineWidth with the text of each line in the current layout.
     */
    public ArrayList<String> lines;


    /**
     * Baseline size that every fit starts from. While it is 0, resizeText returns without doing
     * anything.
     */
    public float originalTextSize;

    /**
     * Text length after the last fit. resizeText compares it with the current length to detect
     * that text has become shorter.
     */
    public int lastTextLength = 0;
    /**
     * Its sign picks the curve direction in onDraw and updateAngleSize; 0 draws straight text.
     */
    public int angle;
    /**
     * When true, onLayout skips resizeText and onDraw skips the first straight stroke-and-fill
     * pass.
     */
    public boolean isCurve = false;
    public boolean is3D = false;

    public void setAddEllipsis(boolean addEllipsis) {
        this.addEllipsis = addEllipsis;
    }

    public boolean getAddEllipsis() {
        return addEllipsis;
    }
    public interface OnResizeListener {
        void onResize(TextView textView, float oldSize, float newSize);
    }

    public AutoResizeTextView(Context context) {
        // Each constructor delegates down to the three-argument one and then calls init again.
        // init only reads the text size and text length, so the repeat stores the same values.
        this(context, null);
        init(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Set by onTextChanged and onSizeChanged and cleared at the end of resizeText; onLayout fits
     * only while it is true.
     */
    public boolean pendingResize = false;

    public final void init(Context context) {
        // Captures the inflated size, in pixels, as the baseline for the first fit.
        originalTextSize = getTextSize();
        lastTextLength = getText().length();
        int width = this.getWidth();
        int height = this.getHeight();
    }

    public void setMinTextSize(float minTextSize) {
        // Only requests layout and does not set pendingResize, so the new bound is used at the
        // next fit triggered by a text or size change.
        this.minTextSize = minTextSize;
        requestLayout();
        invalidate();
    }


    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        requestLayout();
        invalidate();
    }


    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Stored so the measuring layouts match; resizeText calls this again after changing the
        // size.
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }


    public void setOnResizeListener(OnResizeListener listener) {
        resizeListener = listener;
    }


    /**
     * Each explicit size change becomes the new baseline that resizeText starts from. resizeText
     * itself sets the fitted size through super, so a fitted size does not replace the baseline.
     */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        originalTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        originalTextSize = getTextSize();
    }

    /**
     * Receives the available content box in pixels. It starts from originalTextSize, capped by
     * maxTextSize when that is positive, and in straight mode measures the wrapped height,
     * stepping down 2 px until it fits or reaches minTextSize. For example, with a baseline of 60,
     * a minimum of 20 and a box 100 high, a height of 140 at 60 and 95 at 58 ends at 58. In curve
     * mode it shrinks until the single-line bounds fit the width. stickerModel must be non-null
     * before this runs, because the result is always written to it.
     */
    public void resizeText(int width, int height) {
        CharSequence text = getText();

        // Empty text, a collapsed box or a zero baseline leave the size unchanged and
        // pendingResize still set, so the next onLayout tries again.
        if (text == null || text.length() == 0 || height <= 0 || width <= 0 || originalTextSize == 0) {
            return;
        }

        // Measures the text as it will be displayed, for example after an all-caps transformation,
        // rather than the raw buffer.
        if (getTransformationMethod() != null) {
            text = getTransformationMethod().getTransformation(text, this);
        }

        TextPaint textPaint = getPaint();
        // Read before measureLineWidth runs, because that call writes the target size into the
        // view's shared paint; the listener therefore gets the size in effect before this pass.
        float oldTextSize = textPaint.getTextSize();
        float targetTextSize = maxTextSize > 0 ? Math.min(originalTextSize, maxTextSize) : originalTextSize;

        // The returned width is only logged. The call also refills lines and sets the live paint
        // to targetTextSize as a side effect.
        int ww = measureLineWidth(width, targetTextSize);
        Log.d("AutoResizeTextView", "resizeText: ww" + ww);
        int textHeight = measureTextHeight(text, textPaint, width, targetTextSize);
        Log.d("AutoResizeTextView", "resizeText: " + targetTextSize + " = "+  height + " = " + ww + " = " + lastTextLength + " = " + getText().length());
        if (!isCurve) {
            // Clamped at minTextSize so the last step never undershoots. For example, with a
            // minimum of 30, a target of 31 becomes 30 and the loop stops.
            while ((textHeight > height) && targetTextSize > minTextSize) {
                targetTextSize = Math.max(targetTextSize - 2, minTextSize);
                textHeight = measureTextHeight(text, textPaint, width, targetTextSize);
            }

            // Runs only when the text has become shorter since the last fit. The new size is the
            // larger of target+2 and maxTextSize, and setting lastTextLength to length-1 makes the
            // condition false, so the loop runs at most once. For example, with maxTextSize 60, as
            // resetTextSize leaves it, a target of 40 jumps to 60.
            while (textHeight <= height && targetTextSize > minTextSize && lastTextLength > getText().length()) {
                Log.d("AutoResizeTextView", "resizeText: while");
                targetTextSize = Math.max(targetTextSize + 2, maxTextSize);
                textHeight = measureTextHeight(text, textPaint, width, targetTextSize);
                lastTextLength = getText().length() -1;
            }

            // Growing may go past the box, so the size steps back down until it fits again.
            while ((textHeight > height) && targetTextSize > minTextSize) {
                targetTextSize = Math.max(targetTextSize - 2, minTextSize);
                textHeight = measureTextHeight(text, textPaint, width, targetTextSize);
            }
        } else {
            // Curve mode measures the untransformed text on one line with the view's own paint,
            // setting that paint's size at each step. textHeight keeps its straight-mode value,
            // which the ellipsis check below reads.
            Rect rect;
            rect = new Rect();
            CharSequence text1 = getText();
            getPaint().getTextBounds(text1.toString(),0, text1.length(),rect);
            while ((rect.width() > width) && targetTextSize > minTextSize) {
                targetTextSize = Math.max(targetTextSize - 2, minTextSize);
                getPaint().setTextSize(targetTextSize);
                getPaint().getTextBounds(text1.toString(),0, text1.length(),rect);
                Log.d("AutoResizeTextView", "resizeText: ww 1 " + rect.width() + " = " + targetTextSize);
            }
        }
        // Runs only when shrinking stopped at the floor and the wrapped text is still taller than
        // the box.
        if (addEllipsis && targetTextSize == minTextSize && textHeight > height) {
            TextPaint paint = new TextPaint(textPaint);

            // Uses includePad false, unlike measureTextHeight, so line positions here exclude the
            // font's extra top and bottom padding.
            StaticLayout layout = new StaticLayout(text, paint, width,
                    Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);

            if (layout.getLineCount() > 0) {
                // getLineForVertical returns the line containing y = height, so subtracting one
                // gives the last line above the line cut by the bottom edge. A result of -1 means
                // even the first line is cut, and the text is cleared.
                int lastLine = layout.getLineForVertical(height) - 1;
                int start;
                int end;

                if (lastLine < 0) {
                    setText("");
                } else {
                    start = layout.getLineStart(lastLine);
                    end = layout.getLineEnd(lastLine);
                    float lineWidth = layout.getLineWidth(lastLine);
                    float ellipseWidth = textPaint.measureText("...");

                    while (width < lineWidth + ellipseWidth) {
                        lineWidth = textPaint.measureText(text.subSequence(start, --end + 1).toString());
                    }
                }
            }
        }

        // Goes through super so the fitted size does not replace originalTextSize; the unit is
        // pixels because the sizes come from getTextSize.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize);

        // Applies the recorded spacing again after the size change.
        setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);

        Log.d("AutoResizeTextView", "resizeText: " + targetTextSize + "");

        if (resizeListener != null) {
            // The previous size is stored only when a listener is registered, while the new size
            // is always stored. Both are truncated to int, so 57.9 is stored as 57.
            stickerModel.setPreviousTextSize((int) oldTextSize);
            resizeListener.onResize(this, oldTextSize, targetTextSize);
        }
        stickerModel.setTextSize((int) targetTextSize);
        pendingResize = false;
        // Clearing the flag stops onLayout from fitting again until the next change, and the
        // stored length is the reference for the next grow check.
        lastTextLength = getText().length();
    }

    /**
     * Measures on a copy of the paint so the view's own paint keeps its size. It returns the full
     * wrapped height at the given width, including font padding.
     */
    public final int measureTextHeight(final CharSequence text, final TextPaint textPaint, int width, float textSize) {
        final TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(textSize);
        final StaticLayout layout = new StaticLayout(text, paint, width,
                Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);

        return layout.getHeight();
    }

    /**
     * Splits the current layout into its lines and measures the ink bounds of the one with the
     * most characters (the first on ties) at textSize. It picks by character count, not pixels, so
     * "iiii" wins over "WWW". The width argument is only logged. With no lines the measured string
     * stays empty and the result is 0. The view's paint keeps textSize afterwards.
     */
    public final int measureLineWidth(int width, float textSize) {
        lines = new ArrayList<>(getLineCount());
        Layout layout = getLayout();
        int start = 0;
        String maxString = "";
        int maxLength = 0;
        String gg = getText().toString();
        for (int line = 0; line < getLineCount(); line++) {
            int end = layout.getLineEnd(line);
            lines.add(gg.substring(start, end));
            if (lines.get(line).length() > maxLength) {
                maxLength = lines.get(line).length();
                maxString = lines.get(line);
            }
            start = end;
        }
        TextPaint textPaint = getPaint();
        textPaint.setTextSize(textSize);
        Rect rect = new Rect();
        Log.d("AutoResizeTextView", "getLineWidth: " + maxString);
        textPaint.getTextBounds(maxString, 0, maxString.length(), rect);
        Log.d("AutoResizeTextView", "getLineWidth: " + textPaint.getTextSize()  + " = " + rect.width() + " - " + width);
        return rect.width();
    }

    /**
     * Unspaced source text that applyLetterSpacing rebuilds the display from; set it with
     * setOriginalText before calling setSpacing.
     */
    public CharSequence originalText = "";

    @Override
    public void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Every edit marks a fit as pending and restores the baseline size, so the next fit starts
        // from full size instead of the last shrunk one. During the superclass constructor
        // originalTextSize is still 0, so resetTextSize does nothing there.
        pendingResize = true;
        resetTextSize();
        Log.d("AutoResizeTextView", "onTextChanged: "+ before + " = " + after);
    }

    public void resetTextSize() {
        if (originalTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            // Also lifts the cap to the baseline, which is the value the grow loop in resizeText
            // steps towards.
            maxTextSize = originalTextSize;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Only marks the fit as pending; the fit itself runs in onLayout with the new bounds.
        if (w != oldw || h != oldh) {
            pendingResize = true;
        }
    }


    /**
     * Only rotateX changes behaviour: it picks the branch in updateStickerSize. Both values are
     * otherwise only logged.
     */
    public float rotateX, rotateY;

    public float getRotateX() {
        return rotateX;
    }

    public void setRotateX(float rotateX) {
        this.rotateX = rotateX;
    }

    public float getRotateY() {
        return rotateY;
    }

    public void setRotateY(float rotateY) {
        this.rotateY = rotateY;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (pendingResize) {
            // The available box is the laid-out bounds minus compound padding, which covers the
            // padding plus any compound drawables.
            final int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            final int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
            if (!isCurve) {
                // Fitting before super.onLayout means the new size is in the paint before the
                // children are placed. In curve mode the flag stays set because resizeText is not
                // called.
                resizeText(widthLimit, heightLimit);
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setCurve(boolean curve) {
        isCurve = curve;
    }

    public void setIs3D(boolean is3D) {
        this.is3D = is3D;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public int getAngle() {
        return angle;
    }

    /**
     * strokeColor defaults to 0, a fully transparent color, so the outline pass draws nothing
     * visible until setStoke is called.
     */
    public int strokeWidth;
    public int strokeColor;

    /**
     * The first argument is the color and the second the width in pixels. Nothing is invalidated,
     * so the change shows on the next draw.
     */
    public void setStoke(int storke, int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = storke;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        Log.d("AutoResizeTextView", "setSpacing: " + spacing);
        applyLetterSpacing();
    }

    // Inserts a non-breaking space between characters and scales those spaces to emulate letter spacing.
    public final void applyLetterSpacing() {
        if (originalText == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < originalText.length(); i++) {
            builder.append(originalText.charAt(i));
            if (i + 1 < originalText.length()) {
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            // The spaces sit at odd indices. Each gets a horizontal scale of spacing/10, so 10
            // gives a normal-width space, 20 a double-width one and 0 a zero-width one.
            for (int i = 1; i < builder.toString().length(); i += 2) {
                finalText.setSpan(new ScaleXSpan((spacing / 10)), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        Log.d("AutoResizeTextView", "applyLetterSpacing: original " + originalText);
        Log.d("AutoResizeTextView", "applyLetterSpacing: " + finalText);
        // Replacing the text fires onTextChanged, which resets the size to the baseline and marks
        // a fit as pending.
        super.setText(finalText, BufferType.SPANNABLE);
    }

    public float getSpacing() {
        return spacing;
    }

    public float spacing = 0;

    public void setMultiColorWithPosition(int startColor, int endColor, int heightPercentage) {
        // The third argument is the gradient's end y in pixels, and the two colors repeat every
        // that many pixels down the text. A black shadow with radius 10 is added as well.
        Shader textShader = new LinearGradient(0, 0, 0, heightPercentage,
                new int[]{startColor, endColor},
                new float[]{0, 1}, Shader.TileMode.REPEAT);
        getPaint().setShadowLayer(10, 0, 0, Color.BLACK);
        getPaint().setShader(textShader);
    }

    public void setColorFilter() {
        PorterDuffColorFilter pcf = new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.DST_ATOP);
        getPaint().setColorFilter(pcf);
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void setShader() {
    }


    public void setOriginalText(String originalText) {
        this.originalText = originalText;
        Log.d("AutoResizeTextView", "setOriginalText: " + this.originalText);
    }

    public StickerModel stickerModel;

    public StickerModel getStickerModel() {
        return stickerModel;
    }

    public void setStickerModel(StickerModel stickerModel) {
        this.stickerModel = stickerModel;
        // A stored nonzero size becomes the baseline that later fits start from; a stored 0 keeps
        // the current baseline.
        if (stickerModel.getTextSize() != 0) {
            originalTextSize = stickerModel.getTextSize();
        }
    }

    /**
     * Uses the same circle as onDraw, with size = 3 × text width − 3 − |angle| and radius = text
     * width / 6.2 + size, to set exact pixel sizes. For example, with a text width of 100, an
     * angle of 30 and a text size of 40: size is 267, the radius is 283.1, and w starts at 666,
     * which is at least 100 and so becomes 140; h is 566.3 − 560.7 + 80 = 85. Unlike onDraw, size
     * is not clamped at 0 here.
     */
    public void updateAngleSize(int angle) {
        Log.d("AutoResizeTextView", "FDFDFDFDF: abc " + this.angle);
        this.angle = angle;
        if (angle > 0) {
            int width;
            int height;
            int size;
            Rect rect = null;
            rect = new Rect();
            CharSequence text = getText();
            getPaint().getTextBounds(text.toString(), 0, text.length(), rect);
            size = rect.width() * 3 - 3 - (int) angle;
            width = getWidth();
            height = getHeight();
            float mainHeight = rect.width() / 6.2f;
            int textSize = rect.width();
            float paddingVertical = mainHeight + size;
            int centerX = width / 2;
            int centerY = (int) (height / 2 + size * 1.05f);
            RectF oval = new RectF(centerX - paddingVertical, centerY - paddingVertical,
                    centerX + paddingVertical,
                    centerY + paddingVertical);
            int w = (int) (oval.width() + getTextSize() * 2.5f);
            if (w >= rect.width()) {
                w = (int) (rect.width() + getTextSize());
            }
            int h = (int) (oval.height() - size * 2.1 + getTextSize() * 2);
            Log.d("AutoResizeTextView", "resetSize: " + oval.height());
            Log.d("AutoResizeTextView", "fodsfjodfdf: H" + h);
            setHeight(h);
            setWidth(w);
            requestLayout();
            Log.d("AutoResizeTextView", "updateCustomTxtSticker: Width " + w + " = " + h + " = " + getTextSize());
        } else if (angle < 0) {
            int size;
            int width;
            int height;
            Rect rect = null;
            rect = new Rect();
            CharSequence text = getText();
            getPaint().getTextBounds(text.toString(), 0, text.length(), rect);
            size = rect.width() * 3 - 3 - (int) Math.abs(angle);
            width = getWidth();
            height = getHeight();
            float mainHeight = rect.width() / 6.2f;
            int textSize = rect.width();
            float paddingVertical = mainHeight + size;
            int centerX = width / 2;
            int centerY = (int) (height / 2 - size * 1.05f);
            RectF oval = new RectF(centerX - paddingVertical, centerY - paddingVertical,
                    centerX + paddingVertical,
                    centerY + paddingVertical);
            // Rotating by 180 degrees leaves the oval's width and height unchanged, so w and h
            // equal the positive branch for the same |angle|.
            Matrix matrix = new Matrix();
            matrix.setRotate(-180, 360, 120);
            matrix.mapRect(oval);
            int w = (int) (oval.width() + getTextSize() * 2.5f);
            if (w >= rect.width()) {
                w = (int) (rect.width() + getTextSize());
            }
            int h = (int) (oval.height() - size * 2.1 + getTextSize() * 2);
            Log.d("AutoResizeTextView", "resetSize: " + oval.height());
            Log.d("AutoResizeTextView", "fodsfjodfdf: W " + w);
            setWidth(w);
            setHeight(h);
            requestLayout();
        }
    }


    /**
     * Sizes the view from the same circle built with rotateX, with exactly 90 changing nothing.
     * The first fit for a model runs while its resize state is "0", which is then set to "1". The
     * state is read and written on the parameter, but resizeText writes sizes to the stickerModel
     * field. The view then becomes square: if the screen width is at most w, the side is w × 1.5
     * in integer math (for w = 800 that is 1200); otherwise the side is the screen width.
     */
    public void updateStickerSize(StickerModel stickerModel) {
        Log.d("AutoResizeTextView", "FDFDFDFDF: abc " + ScreenSize.width);
        Log.d("AutoResizeTextView", "FDFDFDFDF: abc " + ScreenSize.height);
        Log.d("AutoResizeTextView", "FDFDFDFDF: abc " + rotateY * 2);
        Log.d("AutoResizeTextView", "FDFDFDFDF: abc " + rotateX * 2);
        if (rotateX < 90) {
            Matrix matrix1 = new Matrix();
            float swipRotate = rotateX;
            float size;
            int width;
            int height;
            Rect rect = null;
            rect = new Rect();
            CharSequence text = getText();
            getPaint().getTextBounds(text.toString(), 0, text.length(), rect);
            size = rect.width() * 3 - 3 - swipRotate;
            width = getWidth();
            height = getHeight();
            float mainHeight = rect.width() / 6.2f;
            int textSize = rect.width();
            float paddingVertical = mainHeight + size;
            int centerX = width / 2;
            int centerY = (int) (height / 2 + size * 1.05f);
            RectF oval = new RectF(centerX - paddingVertical, centerY - paddingVertical,
                    centerX + paddingVertical,
                    centerY + paddingVertical);
            // The clamp below usually applies, because the oval is far wider than the text, so w
            // usually ends up as the text width plus the text size.
            int w = (int) (oval.width() + getTextSize() * 5.5f);
            if (w >= rect.width()) {
                w = (int) (rect.width() + getTextSize());
            }
            int h = (int) (oval.height() - size * 2.1 + getTextSize() * 3f);
            if (stickerModel.getResizeState().equals("0")) {
                Log.d("AutoResizeTextView", "resetSize: > 0 ");
                resizeText(w, h);
                stickerModel.setResizeState("1");
            }
            int wS = 50;
            if (ScreenSize.width <= w) {
                int t = (w * wS) / 100;
                int newSize = w + t;
                setHeight(newSize);
                setWidth(newSize);
            } else {
                setHeight(ScreenSize.width);
                setWidth(ScreenSize.width);
            }

            requestLayout();
            Log.d("AutoResizeTextView", "updateCustomTxtSticker: 1 " + w + " = " + h + " = " + getTextSize());
        } else if (rotateX > 90) {
            float size;
            int width;
            int height;
            Rect rect = null;
            rect = new Rect();
            CharSequence text = getText();
            getPaint().getTextBounds(text.toString(), 0, text.length(), rect);
            size = rect.width() * 3 - 3 - Math.abs(rotateX);
            width = getWidth();
            height = getHeight();
            float mainHeight = rect.width() / 6.2f;
            int textSize = rect.width();
            float paddingVertical = mainHeight + size;
            int centerX = width / 2;
            int centerY = (int) (height / 2 - size * 1.05f);
            RectF oval = new RectF(centerX - paddingVertical, centerY - paddingVertical,
                    centerX + paddingVertical,
                    centerY + paddingVertical);
            Matrix matrix = new Matrix();
            matrix.setRotate(-180, 360, 120);
            matrix.mapRect(oval);
            int w = (int) (oval.width() + getTextSize() * 2.5f);
            if (w >= rect.width()) {
                w = (int) (rect.width() + getTextSize());
            }
            int h = (int) (oval.height() - size * 2.1 + getTextSize() * 3);
            if (stickerModel.getResizeState().equals("0")) {
                Log.d("AutoResizeTextView", "resetSize: < 0 ");
                resizeText(w, h);
                stickerModel.setResizeState("1");
            }
            int wS = 50;
            if (ScreenSize.width <= w) {
                int t = (w * wS) / 100;
                int newSize = w + t;
                setHeight(newSize);
                setWidth(newSize);
            } else {
                setHeight(ScreenSize.width);
                setWidth(ScreenSize.width);
            }
            requestLayout();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {

        Log.d("AutoResizeTextView", "onDraw: AutoResizeTextView 1");
        if (!isCurve) {
            // Draws twice through the stock TextView drawing: first an outline with the view's
            // text color swapped to strokeColor, then the fill with the saved color restored.
            int c = getTextColors().getDefaultColor();
            this.setTextColor(strokeColor);
            getPaint().setStrokeWidth(strokeWidth);
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeCap(Paint.Cap.BUTT);
            Paint.Join strokeJoin = Paint.Join.ROUND;
            getPaint().setStrokeJoin(strokeJoin);
            super.onDraw(canvas);
            this.setTextColor(c);
            getPaint().setStrokeWidth(0);
            getPaint().setStyle(Paint.Style.FILL);
            super.onDraw(canvas);
            Log.d("AutoResizeTextView", "onDraw: AutoResizeTextView 2 isCurve");
        }
        // In 3D mode nothing more is drawn here beyond logging.
        if (is3D) {
            Log.d("AutoResizeTextView", "FDFDFDFDF" + rotateX);
            Log.d("AutoResizeTextView", "onDraw: AutoResizeTextView 3 is3D");
        } else {
            int c = getTextColors().getDefaultColor();
            Matrix matrix = new Matrix();
            // The center sits size × 1.05 below the view's middle, so the top of the circle
            // crosses the text area. For example, with a height of 200 and a size of 267, the
            // center y is 380 and the radius is 283, so the top is near y = 97. size is clamped at
            // 0 so the radius never falls below text width / 6.2.
            if (angle > 0) {
                int size;
                Rect rect = null;
                rect = new Rect();
                CharSequence text = getText();
                getPaint().getTextBounds(text.toString(), 0, text.length(), rect);
                size = rect.width() * 3 - 3 - (int) angle;
                Log.d("AutoResizeTextView", "onDraw: size" + size);
                if (size < 0) {
                    size = 0;
                }
                getPaint().setTextSize(getTextSize());
                getPaint().setTextAlign(Paint.Align.CENTER);
                float mainHeight = rect.width() / 6.2f;
                int textSize = rect.width();
                float paddingVertical = mainHeight + size;
                int width = getWidth();
                int height = getHeight();
                int centerX = width / 2;
                int centerY = (int) (height / 2 + (size) * 1.05f);
                Log.d("AutoResizeTextView", "onDraw: width & height " + width + " = " + height + " = " + centerX + " = " + centerY + " = " + paddingVertical);
                Path path = new Path();
                RectF oval = new RectF(centerX - paddingVertical, centerY - paddingVertical,
                        centerX + paddingVertical,
                        centerY + paddingVertical);
                Log.d("AutoResizeTextView", "onDraw: w " + (centerX - paddingVertical) + " = " + (centerY - paddingVertical) + " = " + (centerX + paddingVertical) + " = " + (centerY + paddingVertical));
                // The arc starts at the rightmost point and runs clockwise. Rotating it by 90
                // degrees moves the start to the bottom, so with CENTER alignment the text sits
                // centered on the top of the circle and reads left to right.
                path.addArc(oval, 0, 360);
                path.computeBounds(oval, true);
                matrix.postRotate(90, (oval.right + oval.left) / 2, (oval.bottom + oval.top) / 2);
                path.transform(matrix);
                Log.d("AutoResizeTextView", "onDraw: align ");
                // setColor changes the paint directly instead of the view's color state. The
                // outline is drawn first and the fill on top, and the alignment is put back to
                // LEFT afterwards so the stock drawing is not affected.
                getPaint().setColor(strokeColor);
                getPaint().setStrokeWidth(strokeWidth);
                getPaint().setStyle(Paint.Style.STROKE);
                getPaint().setStrokeCap(Paint.Cap.BUTT);
                Paint.Join strokeJoin = Paint.Join.ROUND;
                getPaint().setStrokeJoin(strokeJoin);
                canvas.drawTextOnPath(getText().toString(), path, 0, 0, getPaint());
                getPaint().setColor(c);
                getPaint().setStrokeWidth(0);
                getPaint().setStyle(Paint.Style.FILL);
                canvas.drawTextOnPath(getText().toString(), path, 0, 0, getPaint());
                getPaint().setTextAlign(Paint.Align.LEFT);
                Log.d("AutoResizeTextView", "onDraw: AutoResizeTextView 4 Else");
            } else if (angle < 0) {
                int size;
                Rect rect = null;
                rect = new Rect();
                CharSequence text = getText();
                getPaint().getTextBounds(text.toString(), 0, text.length(), rect);
                size = rect.width() * 3 - 3 - (int) Math.abs(angle);
                Log.d("AutoResizeTextView", "onDraw: size" + size);
                if (size < 0) {
                    size = 0;
                }
                getPaint().setTextSize(getTextSize());
                getPaint().setTextAlign(Paint.Align.CENTER);

                float mainHeight = rect.width() / 6.2f;
                int textSize = rect.width();
                float paddingVertical = mainHeight + size;
                int width = getWidth();
                int height = getHeight();
                int centerX = width / 2;
                // The center sits above the view's middle, so the bottom of the circle crosses the
                // text area.
                int centerY = (int) (height / 2 - (size) * 1.05f);
                Path path = new Path();
                RectF oval = new RectF(centerX - paddingVertical, centerY - paddingVertical,
                        centerX + paddingVertical,
                        centerY + paddingVertical);
                // The arc runs counterclockwise from the rightmost point. Rotating it by -90
                // degrees moves the start to the top, so centered text sits on the bottom of the
                // circle and reads left to right, curving upward at both ends.
                path.addArc(oval, 0, -360);
                matrix.postRotate(-90, (oval.right + oval.left) / 2, (oval.bottom + oval.top) / 2);
                path.transform(matrix);
                path.computeBounds(oval, true);
                getPaint().setColor(strokeColor);
                getPaint().setStrokeWidth(strokeWidth);
                getPaint().setStyle(Paint.Style.STROKE);
                getPaint().setStrokeCap(Paint.Cap.BUTT);
                Paint.Join strokeJoin = Paint.Join.ROUND;
                getPaint().setStrokeJoin(strokeJoin);
                // The vertical offset of text size / 2.5 shifts the glyphs off the path, and both
                // passes use it so the outline and fill line up.
                canvas.drawTextOnPath(getText().toString(), path, 0, getTextSize() / 2.5f, getPaint());
                getPaint().setColor(c);
                getPaint().setStrokeWidth(0);
                getPaint().setStyle(Paint.Style.FILL);
                canvas.drawTextOnPath(getText().toString(), path, 0, getTextSize() / 2.5f, getPaint());
                getPaint().setTextAlign(Paint.Align.LEFT);
                Log.d("AutoResizeTextView", "onDraw: AutoResizeTextView 5 Else If");
            } else {
                // With angle 0 the straight stroke-then-fill passes are drawn. When isCurve is
                // false, these follow the identical passes already drawn at the top of this
                // method.
                this.setTextColor(strokeColor);
                getPaint().setStrokeWidth(strokeWidth);
                getPaint().setStyle(Paint.Style.STROKE);
                getPaint().setStrokeCap(Paint.Cap.BUTT);
                Paint.Join strokeJoin = Paint.Join.ROUND;
                getPaint().setStrokeJoin(strokeJoin);
                super.onDraw(canvas);
                this.setTextColor(c);
                getPaint().setStrokeWidth(0);
                getPaint().setStyle(Paint.Style.FILL);
                super.onDraw(canvas);
                Log.d("AutoResizeTextView", "onDraw: AutoResizeTextView 6 Else");
            }

        }
    }
}
