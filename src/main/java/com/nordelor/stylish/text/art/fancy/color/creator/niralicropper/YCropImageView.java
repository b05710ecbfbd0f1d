/*
 * Decodes the image on a worker thread, fits and centres it with layoutImage, and resets the crop
 * window over it. The window lives in a CropWindowState, which onDraw reads and each drag's
 * CropWindowMoveHandler rewrites. getCroppedImageAsync takes a snapshot of the bitmap, the window
 * and the image placement, cuts the matching pixels on a worker thread, and posts the result back
 * to the main thread. A running-task count keeps the progress bar up while any load or crop is in
 * flight. Cropping always yields the rectangle under the window; the oval shape only changes what
 * is drawn and what getMoveHandler receives.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.niralicropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.io.InputStream;

/**
 * Shows an image with a crop window over it that can be moved and resized by touch, optionally
 * held to a fixed aspect ratio, and crops the image to that window.
 */
public class YCropImageView extends FrameLayout {

  public enum CropShape {
    RECTANGLE, OVAL
  }

  /**
   * Called on the main thread after every load. error is null when decoding worked; when it
   * failed, the previous image stays shown.
   */
  public interface OnSetImageUriCompleteListener {
    void onSetImageUriComplete(YCropImageView view, Uri uri, Exception error);
  }

  /**
   * Called on the main thread once for each getCroppedImageAsync call.
   */
  public interface OnCropImageCompleteListener {
    void onCropImageComplete(YCropImageView view, CropResult result);
  }

  /** The cropped bitmap, or the error that stopped cropping; uri is the image's source. */
  public static final class CropResult {
    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception error;

    CropResult(Bitmap bitmap, Uri uri, Exception error) {
      this.bitmap = bitmap;
      this.uri = uri;
      this.error = error;
    }
  }

  /** Longest side an image is decoded at, to keep large photos within memory. */
  private static final int MAX_DECODE_SIDE = 2048;

  /**
   * Holds the crop window and the image placement, which drawing, touch handling and cropping all
   * read.
   */
  private final CropWindowState state = new CropWindowState();
  /**
   * Worker threads post their results here, because views and listeners must be touched on the
   * main thread.
   */
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final ProgressBar progressBar;
  private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint dimPaint = new Paint();
  private final Path dimPath = new Path();
  /** Where the image is drawn: the whole bitmap, fitted and centred in the view. */
  private final RectF imageRect = new RectF();
  /**
   * How far from a side or corner a touch may land and still grab it, in pixels.
   */
  private final float touchRadius;

  private Bitmap bitmap;
  private Uri imageUri;
  private CropShape cropShape = CropShape.RECTANGLE;
  private boolean fixedAspectRatio;
  private int aspectRatioX = 1;
  private int aspectRatioY = 1;
  /**
   * The number of loads and crops in flight; the progress bar shows while it is above zero.
   */
  private int runningTasks;
  /**
   * Set on ACTION_DOWN and cleared on up or cancel. null means the current gesture is not dragging
   * the window.
   */
  private CropWindowMoveHandler moveHandler;
  private OnSetImageUriCompleteListener onSetImageUriCompleteListener;
  private OnCropImageCompleteListener onCropImageCompleteListener;

  public YCropImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // ViewGroups skip onDraw by default, so without this call the image and the window would never
    // be drawn.
    setWillNotDraw(false);
    float density = getResources().getDisplayMetrics().density;
    // 24dp converted to pixels: on a screen of density 2 this is 48.
    touchRadius = 24 * density;
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setStrokeWidth(2 * density);
    borderPaint.setColor(Color.WHITE);
    dimPaint.setColor(0xAA000000);
    // With the EVEN_ODD fill, the area where the window overlaps the image rectangle is covered
    // twice and left unfilled, so only the area around the window is dimmed.
    dimPath.setFillType(Path.FillType.EVEN_ODD);
    progressBar = new ProgressBar(context);
    progressBar.setVisibility(GONE);
    // The progress bar is the only child, centred over the image.
    addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.CENTER));
  }

  public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
    onSetImageUriCompleteListener = listener;
  }

  public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
    onCropImageCompleteListener = listener;
  }

  public CropShape getCropShape() {
    return cropShape;
  }

  public void setCropShape(CropShape cropShape) {
    this.cropShape = cropShape;
    // Only redraws; the current window is kept as it is.
    invalidate();
  }

  /** The image is always shown whole and never zoomed, so there is no zoom to switch on. */
  public void setAutoZoomEnabled(boolean autoZoomEnabled) {
  }

  /** Holds the window to the last set aspect ratio, or frees it; holding resets the window. */
  public void setFixedAspectRatio(boolean fixedAspectRatio) {
    this.fixedAspectRatio = fixedAspectRatio;
    if (fixedAspectRatio) {
      resetCropWindow();
    }
  }

  /** Holds the window to aspectRatioX : aspectRatioY and resets it to the largest such window. */
  public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
    // aspectRatioY must not be 0, because currentAspectRatio divides by it.
    this.aspectRatioX = aspectRatioX;
    this.aspectRatioY = aspectRatioY;
    setFixedAspectRatio(true);
  }

  /** Frees the aspect ratio and sets the window to the whole image, as when an image is loaded. */
  public void setFirstTimeFreeRatio() {
    fixedAspectRatio = false;
    resetCropWindow();
  }

  /** Shows the progress bar while an image is loading or being cropped, and hides it otherwise. */
  public void setProgressBarVisibility() {
    progressBar.setVisibility(runningTasks > 0 ? VISIBLE : GONE);
  }

  /** Loads the image off the main thread, then shows it and tells the listener. */
  public void setImageUriAsync(final Uri uri) {
    imageUri = uri;
    // Counted before the thread starts, so the progress bar shows at once.
    startTask();
    new Thread(() -> {
      Bitmap decoded = null;
      Exception error = null;
      try {
        // Any failure in decode, such as a stream that cannot be opened or data that is not an
        // image, is kept and reported rather than thrown.
        decoded = decode(uri);
      } catch (Exception e) {
        error = e;
      }
      final Bitmap result = decoded;
      final Exception failure = error;
      mainHandler.post(() -> {
        endTask();
        // The image and window change only on success. Layout and reset run before the listener is
        // called, so the listener sees the new window.
        if (result != null) {
          bitmap = result;
          layoutImage();
          resetCropWindow();
        }
        if (onSetImageUriCompleteListener != null) {
          onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, failure);
        }
      });
    }).start();
  }

  /** Crops the image to the window off the main thread and hands the result to the listener. */
  public void getCroppedImageAsync() {
    // These values are copied before the thread starts, so the worker never reads fields that the
    // main thread may change during the crop.
    final Bitmap source = bitmap;
    final RectF window = state.getRectCopy();
    final float offsetX = state.offsetX;
    final float offsetY = state.offsetY;
    final float scale = state.scaleX;
    startTask();
    new Thread(() -> {
      Bitmap cropped = null;
      Exception error = null;
      try {
        // Cropping with no image loaded is reported to the listener as an error rather than
        // thrown.
        if (source == null) {
          throw new IllegalStateException("No image to crop");
        }
        // The window is in view pixels. Subtracting the image's drawn corner and dividing by the
        // fit scale, as layoutImage passes them to setCropOffsetAndScale, gives bitmap pixels:
        // corner 40, scale 0.5 and window.left 140 give 200.
        int left = clamp(Math.round((window.left - offsetX) / scale), 0, source.getWidth() - 1);
        int top = clamp(Math.round((window.top - offsetY) / scale), 0, source.getHeight() - 1);
        // The lower limits of left + 1 and top + 1 keep the cut at least one pixel wide and tall,
        // so createBitmap never gets a zero size.
        int right = clamp(Math.round((window.right - offsetX) / scale), left + 1, source.getWidth());
        int bottom = clamp(Math.round((window.bottom - offsetY) / scale), top + 1, source.getHeight());
        cropped = Bitmap.createBitmap(source, left, top, right - left, bottom - top);
      } catch (Exception e) {
        error = e;
      }
      final CropResult result = new CropResult(cropped, imageUri, error);
      mainHandler.post(() -> {
        endTask();
        if (onCropImageCompleteListener != null) {
          onCropImageCompleteListener.onCropImageComplete(this, result);
        }
      });
    }).start();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // A new size refits the image and resets the window, so a window the user has shaped is
    // replaced on every resize.
    layoutImage();
    resetCropWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (bitmap == null) {
      return;
    }
    // Scales the whole bitmap into imageRect; the dimmed surround and the border are drawn over
    // it.
    canvas.drawBitmap(bitmap, null, imageRect, null);
    RectF window = state.getRectCopy();
    dimPath.reset();
    dimPath.addRect(imageRect, Path.Direction.CW);
    if (cropShape == CropShape.OVAL) {
      dimPath.addOval(window, Path.Direction.CW);
      canvas.drawPath(dimPath, dimPaint);
      canvas.drawOval(window, borderPaint);
    } else {
      dimPath.addRect(window, Path.Direction.CW);
      canvas.drawPath(dimPath, dimPaint);
      canvas.drawRect(window, borderPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // With no image there is no window to drag, so touches pass through.
    if (bitmap == null) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        moveHandler = state.getMoveHandler(event.getX(), event.getY(), touchRadius, cropShape);
        if (moveHandler != null) {
          // Keeps a scrolling parent from taking over the drag.
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning false when nothing was grabbed lets the rest of the gesture go to other views.
        return moveHandler != null;
      case MotionEvent.ACTION_MOVE:
        if (moveHandler != null) {
          // imageRect is the bound, so the window never leaves the drawn image.
          moveHandler.move(event.getX(), event.getY(), imageRect, currentAspectRatio());
          invalidate();
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        moveHandler = null;
        // Gives the parent back its own touch handling.
        getParent().requestDisallowInterceptTouchEvent(false);
        return true;
      default:
        return false;
    }
  }

  private float currentAspectRatio() {
    // 0 means free. 16:9 gives about 1.78, which is width over height.
    return fixedAspectRatio ? (float) aspectRatioX / aspectRatioY : 0;
  }

  /** Fits the bitmap inside the view, centred, and records where it is drawn in the state. */
  private void layoutImage() {
    // Skipped until there is both a bitmap and a laid-out size; onSizeChanged and a finished load
    // each call it again.
    if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
      return;
    }
    // The largest scale that fits both sides. A 2000x1000 bitmap in a 1000x800 view gives min(0.5,
    // 0.8) = 0.5, so it is drawn 1000x500 at (0, 150, 1000, 650).
    float scale = Math.min((float) getWidth() / bitmap.getWidth(),
        (float) getHeight() / bitmap.getHeight());
    float w = bitmap.getWidth() * scale;
    float h = bitmap.getHeight() * scale;
    imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2,
        (getHeight() + h) / 2);
    state.setImageSize(bitmap.getWidth(), bitmap.getHeight());
    // The same scale is passed for both axes because the fit keeps the image's proportions.
    state.setCropOffsetAndScale(imageRect.left, imageRect.top, scale, scale);
  }

  /** The whole image, or the largest centred window of the fixed aspect ratio. */
  private void resetCropWindow() {
    // Before layout, imageRect is empty, so the window is empty too until the next reset.
    RectF window = new RectF(imageRect);
    float ratio = currentAspectRatio();
    if (ratio > 0) {
      // Limited by whichever side runs out first. In the example above, ratio 1 gives a 500x500
      // window at (250, 150, 750, 650).
      float w = Math.min(imageRect.width(), imageRect.height() * ratio);
      float h = w / ratio;
      window.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2,
          imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
    }
    state.setRect(window);
    invalidate();
  }

  private void startTask() {
    // Runs on the main thread, like its partner endTask, so the count needs no locking.
    runningTasks++;
    setProgressBarVisibility();
  }

  private void endTask() {
    runningTasks--;
    setProgressBarVisibility();
  }

  /** Decodes the image at uri, halving its size until its longest side fits MAX_DECODE_SIDE. */
  private Bitmap decode(Uri uri) throws Exception {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass reads only the size and allocates no pixels.
    options.inJustDecodeBounds = true;
    try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
      BitmapFactory.decodeStream(in, null, options);
    }
    options.inSampleSize = 1;
    // Doubles the sample size until the longest side fits: a 5000x3000 image needs 4 and decodes
    // at about 1250x750.
    while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
      options.inSampleSize *= 2;
    }
    options.inJustDecodeBounds = false;
    try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
      Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
      // decodeStream returns null for data it cannot decode, and that becomes an error for the
      // listener.
      if (decoded == null) {
        throw new IllegalArgumentException("Not an image: " + uri);
      }
      return decoded;
    }
  }

  private static int clamp(int value, int min, int max) {
    return Math.min(Math.max(value, min), max);
  }
}
