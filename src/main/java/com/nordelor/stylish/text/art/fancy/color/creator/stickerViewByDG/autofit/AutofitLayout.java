/*
 * Holds one sticker's content view inside a RelativeLayout. The layout's padding equals the handle
 * radius, so the border and corner handles that dispatchDraw paints over the children stay inside
 * the view. Callers build it with a type, apply a StickerModel through setTextInfo or
 * setImageInfo, then restyle the text paint (shader, mask filter, typeface) or its spans. While
 * touch is enabled every event is intercepted from the child. onTouchEvent maps each event into
 * parent coordinates, picks a mode from the corner under the finger on the down event, and drags,
 * rotates or scales on each move. The up event then deletes, flips or reports a tap, and the
 * listener hears of taps and edits.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.StickerVector2D;

import java.util.ArrayList;

import sticker.StickerModel;

/**
 * The editor's movable sticker: one AutoResizeTextView ("TEXT") or ImageView ("IMAGE") inside a
 * frame. While the border is shown, its corners are handles: top-left deletes, top-right flips,
 * bottom-left rotates and bottom-right resizes; elsewhere a touch drags the sticker and a tap
 * selects it.
 */
public class AutofitLayout extends RelativeLayout {

    public interface StickerListener {
        void onSingleTap(AutofitLayout sticker);

        /** The sticker was moved, turned, resized or flipped by touch. */
        default void onEdited(AutofitLayout sticker) {
        }
    }

    /**
     * Touch modes chosen on the down event; 0 means no action and is used for a locked sticker and
     * after an up or cancel.
     */
    private static final int DRAG = 1, DELETE = 2, FLIP = 3, ROTATE = 4, SCALE = 5;

    /** The text sticker's view; text_iv is the same view. Null for an image sticker. */
    public AutoResizeTextView textView;
    public AutoResizeTextView text_iv;
    public ImageView image_iv;

    /**
     * Only "IMAGE" builds an image sticker; any other value, null included, builds a text sticker.
     */
    private final String stickerType;
    /**
     * Twelve density-independent pixels, reused as the padding, as the drawn circle (times 0.8),
     * as the hit distance (times 1.5) and as the minimum size (times 4); at density 2 these are
     * 24, 19.2, 36 and 96 px.
     */
    private final float handleRadius;
    /**
     * Distance a finger may travel and still count as a tap rather than a move.
     */
    private final int touchSlop;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StickerListener stickerListener;
    /**
     * moved turns true once the finger leaves the slop and stays true until the next down event.
     */
    private boolean borderVisible, touchEnabled, locked, moved;
    private int mode;
    /**
     * downX/downY keep the down point and lastX/lastY the previous event's point, both in parent
     * coordinates, so each move applies only its own delta.
     */
    private float downX, downY, lastX, lastY;
    private String imagePath = "";
    /**
     * Returned by getTextColor for an image sticker, which has no text view; applyInfo overwrites
     * it with the model's colour.
     */
    private int textColor = -1;
    private Bitmap gradientBitmap;

    public AutofitLayout(Context context, String stickerType) {
        super(context);
        this.stickerType = stickerType;
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int pad = (int) handleRadius;
        // Padding on every side keeps the handle circles centred on the frame corners from being
        // clipped at the view's edge.
        setPadding(pad, pad, pad, pad);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        // The content fills the area inside the padding, which is the rectangle the border is
        // drawn around.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if ("IMAGE".equals(stickerType)) {
            image_iv = new ImageView(context);
            image_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(image_iv, params);
        } else {
            textView = text_iv = new AutoResizeTextView(context);
            textView.setGravity(Gravity.CENTER);
            addView(textView, params);
        }
    }

    public String getStickerType() {
        return stickerType;
    }

    public void setStickerListener(StickerListener listener) {
        stickerListener = listener;
    }

    public void enableTouch(boolean enable) {
        touchEnabled = enable;
    }

    /** A locked sticker can still be selected, but not moved, turned, resized, flipped or deleted. */
    public void setLock(boolean lock) {
        locked = lock;
    }

    public void setBorderVisibility(boolean visibility) {
        borderVisible = visibility;
        invalidate();
    }

    public void setTextInfo(StickerModel info, boolean applyPosition) {
        applyInfo(info, applyPosition);
        setText(info.getText());
        textView.setTextColor(info.getTextColor());
    }

    public void setImageInfo(StickerModel info, boolean applyPosition) {
        applyInfo(info, applyPosition);
        // Opacity runs 0 to 255 and maps to alpha 0 to 1; 128 gives about 0.5.
        image_iv.setAlpha(info.getOpacity() / 255f);
    }

    /** Position, size, rotation and flips as the model stores them. */
    private void applyInfo(StickerModel info, boolean applyPosition) {
        // With applyPosition false the current size, place and angle stay, and only the colour and
        // flips are copied from the model.
        if (applyPosition) {
            // A stored width or height of 0 or less falls back to WRAP_CONTENT.
            setLayoutParams(new ViewGroup.LayoutParams(
                    info.getWidth() > 0 ? info.getWidth() : LayoutParams.WRAP_CONTENT,
                    info.getHeight() > 0 ? info.getHeight() : LayoutParams.WRAP_CONTENT));
            setX(info.getPosX());
            setY(info.getPosY());
            setRotation(info.getRotation());
        }
        textColor = info.getTextColor();
        View content = content();
        // Flips mirror only the content, not this frame, so the handles keep their corners; scale
        // -1 mirrors, 1 restores.
        content.setScaleX(info.isFlippedHorizontal() ? -1f : 1f);
        content.setScaleY(info.isFlippedVertical() ? -1f : 1f);
    }

    public void addImage(StickerModel info, String path) {
        imagePath = path;
        // Glide loads in the background; the path is kept so getText can return it for an image
        // sticker.
        Glide.with(getContext()).load(path).into(image_iv);
        // A stored blur of 0 or less leaves the image as loaded.
        if (info.getBlur() > 0) {
            setBlur(info.getBlur());
        }
    }

    /** The text of a text sticker; the image path of an image sticker. */
    public String getText() {
        return textView != null ? textView.getText().toString() : imagePath;
    }

    public void setText(String text) {
        textView.setOriginalText(text);
        textView.setText(text);
    }

    public int getTextColor() {
        return textView != null ? textView.getCurrentTextColor() : textColor;
    }

    /** A left-to-right gradient over the text; each entry is a colour such as "#FF0000". */
    public void setGradient(String[] colors) {
        // Before layout the view's width is 0, so the text's measured width is used instead.
        float width = textView.getWidth() > 0 ? textView.getWidth()
                : textView.getPaint().measureText(textView.getText().toString());
        // Math.max keeps the end point off the start when both widths are 0; with null positions
        // the colours are spread evenly, e.g. three colours sit at 0, half and full width, and
        // CLAMP carries the end colours past them.
        textView.getPaint().setShader(new LinearGradient(0, 0, Math.max(width, 1f), 0,
                parseColors(colors), null, Shader.TileMode.CLAMP));
        textView.invalidate();
    }

    public void setGradientBackground(String[] colors) {
        // The background gradient is separate from the paint shader, so both can be set at once.
        textView.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, parseColors(colors)));
    }

    /** Colours the letters one by one, repeating the list. */
    public void setMulticolor(ArrayList<Integer> colors) {
        CharSequence text = textView.getText();
        SpannableString spannable = new SpannableString(text);
        // Needs at least one colour, as the index is i modulo the list size; with red and blue,
        // "abc" becomes red, blue, red.
        for (int i = 0; i < text.length(); i++) {
            spannable.setSpan(new ForegroundColorSpan(colors.get(i % colors.size())), i, i + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A shader on the paint takes the place of the paint colour, so it is cleared for the span
        // colours to show.
        textView.getPaint().setShader(null);
        textView.setText(spannable);
    }

    public Bitmap getGradientBitmap() {
        return gradientBitmap;
    }

    /** Fills the letters with the bitmap, tiled. */
    public void setGradientBitmap(Bitmap bitmap) {
        gradientBitmap = bitmap;
        // A null bitmap clears the shader and the plain text colour returns; REPEAT tiles the
        // bitmap in both directions.
        textView.getPaint().setShader(bitmap == null ? null
                : new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        textView.invalidate();
    }

    public int getShadowColor() {
        return textView.shadowColor;
    }

    public int getTextShadowColor() {
        return textView.shadowColor;
    }

    public void setTextShadowColor(int color) {
        // Keeps the current radius and offsets and changes only the colour.
        textView.setShadowLayer(textView.shadowRadius, textView.shadowDx, textView.shadowDy, color);
    }

    /** Blur radius in px; 0 removes the blur. Images are blurred from Android 12 on. */
    public void setBlur(int radius) {
        if (textView != null) {
            // BlurMaskFilter needs a positive radius, so 0 or less clears the filter instead;
            // NORMAL blurs both inside and outside the glyph edges.
            textView.getPaint().setMaskFilter(radius > 0 ? new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL) : null);
            textView.invalidate();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            image_iv.setRenderEffect(radius > 0 ? RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP) : null);
        }
    }

    public void setBoldFont() {
        addTypefaceStyle(Typeface.BOLD);
    }

    public void setItalicFont() {
        addTypefaceStyle(Typeface.ITALIC);
    }

    public void setUnderLineFont() {
        // The underline flag is ORed onto the existing flags, so other paint flags survive and a
        // repeat call changes nothing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void addTypefaceStyle(int style) {
        Typeface typeface = textView.getTypeface();
        // Styles accumulate: bold then italic gives 1 | 2 = 3, which is BOLD_ITALIC; a null
        // typeface counts as style 0.
        textView.setTypeface(typeface, (typeface == null ? 0 : typeface.getStyle()) | style);
    }

    private View content() {
        return textView != null ? textView : image_iv;
    }

    private static int[] parseColors(String[] colors) {
        int[] parsed = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            // Surrounding spaces are allowed; a string Color.parseColor cannot read throws
            // IllegalArgumentException.
            parsed[i] = Color.parseColor(colors[i].trim());
        }
        return parsed;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The border is painted after the children, so it lies on top of the text or image.
        super.dispatchDraw(canvas);
        if (!borderVisible) {
            return;
        }
        // The frame's corners sit at the padding inset, which is where the handles are centred and
        // where touchMode looks for them.
        float l = getPaddingLeft(), t = getPaddingTop();
        float r = getWidth() - getPaddingRight(), b = getHeight() - getPaddingBottom();
        canvas.drawRect(l, t, r, b, borderPaint);
        // Corner colours follow touchMode: red deletes, blue flips, green rotates, orange resizes.
        drawHandle(canvas, l, t, Color.RED);
        drawHandle(canvas, r, t, Color.BLUE);
        drawHandle(canvas, l, b, Color.GREEN);
        drawHandle(canvas, r, b, Color.rgb(255, 152, 0));
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        handlePaint.setColor(color);
        canvas.drawCircle(x, y, handleRadius * 0.8f, handlePaint);
    }

    /** The handle under a touch, in this view's own coordinates, or DRAG for anywhere else. */
    private int touchMode(float x, float y) {
        float l = getPaddingLeft(), t = getPaddingTop();
        float r = getWidth() - getPaddingRight(), b = getHeight() - getPaddingBottom();
        // The checks run in a fixed order because hit circles can overlap: at density 2 and
        // minimum size 96 px, corners are 48 px apart while each hit radius is 36 px, so delete
        // wins over flip, flip over rotate, rotate over scale.
        if (near(x, y, l, t)) return DELETE;
        if (near(x, y, r, t)) return FLIP;
        if (near(x, y, l, b)) return ROTATE;
        if (near(x, y, r, b)) return SCALE;
        return DRAG;
    }

    private boolean near(float x, float y, float cx, float cy) {
        return Math.hypot(x - cx, y - cy) <= handleRadius * 1.5f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While touch is enabled every event is taken from the child, so the text or image view
        // never sees touches; when disabled, the children get them.
        return touchEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        // The sticker moves under the finger, so the touch is followed in the parent's coordinates.
        float[] point = {event.getX(), event.getY()};
        Matrix matrix = getMatrix();
        matrix.mapPoints(point);
        // mapPoints applies the view's own transform, its rotation among it, and adding left and
        // top gives the point in the parent, so deltas stay steady while the sticker turns and
        // moves.
        float x = point[0] + getLeft(), y = point[1] + getTop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Locked gives mode 0, so moves do nothing but the up event still reports a tap;
                // with the border hidden the corners are not handles and the whole sticker drags.
                mode = locked ? 0 : borderVisible ? touchMode(event.getX(), event.getY()) : DRAG;
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 16 px, a finger drifting 20 px marks the gesture as moved, so its
                // up event neither deletes, flips nor taps; dragging itself starts on the first
                // move, within the slop too.
                moved |= Math.hypot(x - downX, y - downY) > touchSlop;
                if (mode == DRAG) {
                    setX(getX() + x - lastX);
                    setY(getY() + y - lastY);
                } else if (mode == ROTATE) {
                    rotateTo(x, y);
                } else if (mode == SCALE) {
                    scaleTo(x, y);
                }
                // Updated after every move so the next drag, turn or resize works from this point.
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    if (mode == DELETE) {
                        // Delete hides the sticker with GONE and leaves it in its parent; onEdited
                        // is not called for it.
                        setVisibility(View.GONE);
                    } else if (mode == FLIP) {
                        // Flip mirrors only horizontally by changing the sign of scaleX, e.g. -1
                        // becomes 1 again.
                        content().setScaleX(-content().getScaleX());
                    } else {
                        performClick();
                        if (stickerListener != null) {
                            stickerListener.onSingleTap(this);
                        }
                    }
                }
                // A flip always counts as an edit, and any gesture that moved past the slop counts
                // as one whatever its mode.
                if ((moved || mode == FLIP) && stickerListener != null) {
                    stickerListener.onEdited(this);
                }
                mode = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture clears the mode without a tap or edit.
                mode = 0;
                return true;
        }
        return true;
    }

    /** Turns the sticker about its centre by the angle the finger swept since the last event. */
    private void rotateTo(float x, float y) {
        // The centre is taken in parent coordinates, the same space as lastX/lastY and x/y.
        float cx = getX() + getWidth() / 2f, cy = getY() + getHeight() / 2f;
        StickerVector2D from = new StickerVector2D();
        from.set(lastX - cx, lastY - cy);
        StickerVector2D to = new StickerVector2D();
        to.set(x - cx, y - cy);
        // A zero-length vector means a point exactly on the centre, where no angle exists, so that
        // event is skipped.
        if (from.length() > 0 && to.length() > 0) {
            // angleBetween may answer e.g. -330 for a 30 degree turn across the left side.
            float angle = StickerVector2D.angleBetween(from, to);
            // The step is brought into -180 to 180 so the sticker turns the short way; 200 becomes
            // -160.
            setRotation(getRotation() + (angle > 180 ? angle - 360 : angle < -180 ? angle + 360 : angle));
        }
    }

    /** Resizes by the change of the finger's distance from the centre, keeping the centre in place. */
    private void scaleTo(float x, float y) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // The params may still hold WRAP_CONTENT or MATCH_PARENT (negative values), so the
        // laid-out size is used then.
        int width = params.width > 0 ? params.width : getWidth();
        int height = params.height > 0 ? params.height : getHeight();
        float cx = getX() + width / 2f, cy = getY() + height / 2f;
        // A previous point on the centre gives no distance to divide by, so that event changes
        // nothing.
        double before = Math.hypot(lastX - cx, lastY - cy);
        if (before == 0) {
            return;
        }
        // A finger going from 100 px to 120 px from the centre gives 1.2, so 200 x 100 becomes 240
        // x 120 and x and y shift by -20 and -10 to keep the centre still.
        float ratio = (float) (Math.hypot(x - cx, y - cy) / before);
        // Each side is clamped on its own to four handle radii, so at the floor the shape changes:
        // 200 x 100 at ratio 0.5 becomes 100 x 96 at density 2.
        int min = (int) (handleRadius * 4);
        int newWidth = Math.max(Math.round(width * ratio), min);
        int newHeight = Math.max(Math.round(height * ratio), min);
        setX(getX() - (newWidth - width) / 2f);
        setY(getY() - (newHeight - height) / 2f);
        params.width = newWidth;
        params.height = newHeight;
        // Setting the params again requests a new layout at the new size.
        setLayoutParams(params);
    }
}
