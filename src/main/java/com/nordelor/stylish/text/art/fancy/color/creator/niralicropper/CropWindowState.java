package com.nordelor.stylish.text.art.fancy.color.creator.niralicropper;

import android.graphics.RectF;

/** Handler class for managing crop window state and positions. */
public final class CropWindowState {

  /** Holder of the crop window rectangle. */
  public final RectF cropRect = new RectF();

  /** Temp holder for crop rectangle copy. */
  public final RectF tempRect = new RectF();

  /** Min side length that the crop rectangle can be in pixels. */
  public float minX;

  /** Min side length that the crop rectangle can be in pixels. */
  public float minY;

  /** Maximum side length that the crop rectangle can be in pixels. */
  public float maxX;

  /** Maximum side length that the crop rectangle can be in pixels. */
  public float maxY;

  /** Width of the image being cropped (in image's original width). */
  public float imageWidth;

  /** Height of the image being cropped (in image's original height). */
  public float imageHeight;

  /** Horizontal offset from left of the crop image to the left of the drawn image. */
  public float offsetX;

  /** Vertical offset from top of the crop image to the top of the drawn image. */
  public float offsetY;

  /** The scale factor from the source Bitmap's dimensions to the displayed dimensions on screen. */
  public float scaleX = 1;

  /** The scale factor from the source Bitmap's dimensions to the displayed dimensions on screen. */
  public float scaleY = 1;

  /** Check if the crop window rect is at least as large at the min values allowed. */
  public boolean isLargeEnough() {
    // Both sides must be at least 100 px, whatever minX and minY hold. A 100 x 99 window fails, so
    // isTooSmall() is true.
    if (cropRect.width() < 100) {
      return false;
    }
    if (cropRect.height() < 100) {
      return false;
    }
    return true;
  }

  /** The bottom limit of the crop window rect. */
  public float getBottomLimit() {
    return Math.min(offsetY, imageHeight / scaleY);
  }

  /** The right limit of the crop window rect. */
  public float getRightLimit() {
    return Math.min(offsetX, imageWidth / scaleX);
  }

  /** The top limit of the crop window rect. */
  public float getTopLimit() {
    return Math.max(minY, maxY / scaleY);
  }

  /** The left limit of the crop window rect. */
  public float getLeftLimit() {
    return Math.max(minX, maxX / scaleX);
  }

  /** Get the selected moving handler of the crop window. */
  public CropWindowMoveHandler getMoveHandler(
      float x, float y, float targetRadius, YCropImageView.CropShape cropShape) {
    CropWindowMoveHandler.Type type;
    if (cropShape == YCropImageView.CropShape.OVAL) {
      type = getOvalHandlerType(x, y);
    } else {
      type = getRectHandlerType(x, y, targetRadius);
    }
    // Null comes only from the rectangle path, when the touch is outside every zone. The oval path
    // always yields a type.
    return type != null ? new CropWindowMoveHandler(type, this, x, y) : null;
  }

  /** Get the OVAL mode handler that is located in the given coordinates. */
  public final CropWindowMoveHandler.Type getOvalHandlerType(float x, float y) {
    // The window is split into sixths. The outer bands are one sixth and the middle band four
    // sixths. For left 0 and width 120, sliceW is 20: x < 20 is the left column, 20 to 99.9 is the
    // middle and x >= 100 is the right.
    float sliceW = cropRect.width() / 6;
    float left = cropRect.left;
    float sliceH = cropRect.height() / 6;
    float top = cropRect.top;
    float centerY = top + sliceH;
    float centerX = left + sliceW;
    float bottomY = top + 5 * sliceH;
    float rightX = left + 5 * sliceW;
    // Points outside the window still fall into an outer band, because the tests only compare
    // against the inner boundaries.
    if (x < centerX) {
      if (y < centerY) {
        return CropWindowMoveHandler.Type.TOP_LEFT;
      } else {
        return y < bottomY ? CropWindowMoveHandler.Type.LEFT : CropWindowMoveHandler.Type.BOTTOM_LEFT;
      }
    } else if (x < rightX) {
      if (y < centerY) {
        return CropWindowMoveHandler.Type.TOP;
      } else {
        return y < bottomY ? CropWindowMoveHandler.Type.CENTER : CropWindowMoveHandler.Type.BOTTOM;
      }
    } else {
      if (y < centerY) {
        return CropWindowMoveHandler.Type.TOP_RIGHT;
      } else {
        return y < bottomY ? CropWindowMoveHandler.Type.RIGHT : CropWindowMoveHandler.Type.BOTTOM_RIGHT;
      }
    }
  }

  /** Get a copy of the current crop rectangle. */
  public RectF getRectCopy() {
    // The shared tempRect is returned, so the next call overwrites what an earlier caller still
    // holds.
    tempRect.set(cropRect);
    return tempRect;
  }

  /** Get the RECTANGLE mode handler that is located in the given coordinates. */
  public final CropWindowMoveHandler.Type getRectHandlerType(float x, float y, float targetRadius) {
    // Note that corner priority is higher than edges and center, therefore they are checked first
    if (isNearPoint(x, y, cropRect.left, cropRect.top, targetRadius)) {
      // Corners are tested first and in the order TL, TR, BL, BR. When a side is shorter than 2 *
      // targetRadius, a touch can be near two corners, and the earlier one wins.
      return CropWindowMoveHandler.Type.TOP_LEFT;
    } else if (isNearPoint(x, y, cropRect.right, cropRect.top, targetRadius)) {
      return CropWindowMoveHandler.Type.TOP_RIGHT;
    } else if (isNearPoint(x, y, cropRect.left, cropRect.bottom, targetRadius)) {
      return CropWindowMoveHandler.Type.BOTTOM_LEFT;
    } else if (isNearPoint(x, y, cropRect.right, cropRect.bottom, targetRadius)) {
      return CropWindowMoveHandler.Type.BOTTOM_RIGHT;
    } else if (isInsideRect(x, y, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom) && isTooSmall()) {
      // If the touch happens inside the window and the crop window is too small for dragging then
        // you are always moving/translating.
        return CropWindowMoveHandler.Type.CENTER;
      } else if (isNearHorizontalEdge(x, y, cropRect.left, cropRect.right, cropRect.top, targetRadius)) {
      // Check if near any window edges.
      return CropWindowMoveHandler.Type.TOP;
    } else if (isNearHorizontalEdge(x, y, cropRect.left, cropRect.right, cropRect.bottom, targetRadius)) {
      // TOP is tested before BOTTOM and LEFT before RIGHT, so overlapping edge zones on a thin
      // window resolve to the first.
      return CropWindowMoveHandler.Type.BOTTOM;
    } else if (isNearVerticalEdge(x, y, cropRect.left, cropRect.top, cropRect.bottom, targetRadius)) {
      return CropWindowMoveHandler.Type.LEFT;
    } else if (isNearVerticalEdge(x, y, cropRect.right, cropRect.top, cropRect.bottom, targetRadius)) {
      return CropWindowMoveHandler.Type.RIGHT;
    }// Lastly, check if within the crop window.
    else if (isInsideRect(x, y, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom) && !isTooSmall()) {
      // This is reached only for a window that is large enough and a touch farther than
      // targetRadius from every edge. A too-small window already returned CENTER above.
      return CropWindowMoveHandler.Type.CENTER;
    }
    return null;
  }

  /** Is the crop window small enough that resizing is not allowed. */
  public final boolean isTooSmall() {
    return !isLargeEnough();
  }

  /** Is the given x,y is within the rectangle bounds. */
  public static boolean isInsideRect(float x, float y, float left, float top, float right, float bottom) {
    // The bounds are strict, so a point exactly on an edge is not inside.
    return x > left && x < right && y > top && y < bottom;
  }

  /** Is the given x,y is within a distance of the given handle to make it active. */
  public static boolean isNearPoint(float x, float y, float handleX, float handleY, float targetRadius) {
    // The zone is a square, not a circle. With targetRadius 24, an offset of (24, 24) still counts
    // even though its distance is about 34.
    return Math.abs(x - handleX) <= targetRadius && Math.abs(y - handleY) <= targetRadius;
  }

  /** Is the given x,y is within a distance to the given edge to make it active. */
  public static boolean isNearHorizontalEdge(float x, float y, float left, float right, float edgeY, float targetRadius) {
    // The x test excludes the corner columns exactly at left and right. Nearby touches there were
    // already taken by the corner checks.
    return x > left && x < right && Math.abs(y - edgeY) <= targetRadius;
  }

  /** Is the given x,y is within a distance to the given edge to make it active. */
  public static boolean isNearVerticalEdge(float x, float y, float edgeX, float top, float bottom, float targetRadius) {
    return (Math.abs(x - edgeX) <= targetRadius) && y > top && y < bottom;
  }

  /** Set the offsets and the scale factor from the source Bitmap's dimensions to the displayed dimensions on screen. */
  public void setCropOffsetAndScale(float offsetX, float offsetY, float scaleX, float scaleY) {
    // No validation is done. A scale of 0 makes the limit divisions yield Infinity or NaN instead
    // of throwing.
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  /** Set the change the min/max sizes the crop window can be. */
  public void applyOptions(YCropImageOptions options) {
    // This overwrites values from any earlier setImageSize or setMaxSize, so the last call wins.
    minX = options.x;
    minY = options.y;
    maxX = options.z;
    maxY = options.A;
    imageWidth = options.B;
    imageHeight = options.C;
  }

  /** Set the size of the image being cropped. */
  public void setImageSize(int imageWidth, int imageHeight) {
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
  }

  /** Set maximum crop window size to use the max size. */
  public void setMaxSize(int maxWidth, int maxHeight) {
    maxX = maxWidth;
    maxY = maxHeight;
  }

  /** Set the crop window rect to the given rectangle. */
  public void setRect(RectF rect) {
    cropRect.set(rect);
  }
}
