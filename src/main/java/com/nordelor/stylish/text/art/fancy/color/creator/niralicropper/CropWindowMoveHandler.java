/*
 * A handler is made for one drag, with the grabbed part and the touch's start point. Each move
 * turns the change since the last touch into a new rectangle and writes it back through
 * state.setRect. Dragging the centre shifts the window. Dragging an edge or corner keeps the
 * opposite side or centre line fixed and recomputes the size within the bounds, the minimum side
 * and any aspect ratio.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.niralicropper;

import android.graphics.RectF;

/** Moves or resizes the crop window of a CropWindowState as the touch that grabbed it moves. */
public final class CropWindowMoveHandler {

  /** The part of the crop window that was grabbed. */
  public enum Type {
    TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, LEFT, TOP, RIGHT, BOTTOM, CENTER
  }

  /** Smallest side the window is resized to, the size below which CropWindowState only moves it. */
  private static final float MIN_SIDE = 100;

  private final Type type;
  private final CropWindowState state;
  private float lastX;
  private float lastY;

  public CropWindowMoveHandler(Type type, CropWindowState state, float x, float y) {
    this.type = type;
    this.state = state;
    lastX = x;
    lastY = y;
  }

  /**
   * Follows the touch to (x, y), keeping the window inside bounds; aspectRatio is width / height,
   * or 0 for a free window.
   */
  public void move(float x, float y, RectF bounds, float aspectRatio) {
    // Deltas are taken per event, and lastX and lastY advance even when the move is clamped, so a
    // window pinned at an edge follows the finger back at once.
    float dx = x - lastX;
    float dy = y - lastY;
    lastX = x;
    lastY = y;
    RectF rect = state.getRectCopy();
    if (type == Type.CENTER) {
      // Limits the shift so that no side leaves bounds: with rect.left 10, bounds.left 0 and dx
      // -30, dx becomes -10.
      dx = Math.max(bounds.left - rect.left, Math.min(bounds.right - rect.right, dx));
      dy = Math.max(bounds.top - rect.top, Math.min(bounds.bottom - rect.bottom, dy));
      rect.offset(dx, dy);
      state.setRect(rect);
      return;
    }
    // -1 moves the left/top side, 1 the right/bottom side, 0 leaves that direction to the ratio.
    int sx = type == Type.LEFT || type == Type.TOP_LEFT || type == Type.BOTTOM_LEFT ? -1
        : type == Type.RIGHT || type == Type.TOP_RIGHT || type == Type.BOTTOM_RIGHT ? 1 : 0;
    int sy = type == Type.TOP || type == Type.TOP_LEFT || type == Type.TOP_RIGHT ? -1
        : type == Type.BOTTOM || type == Type.BOTTOM_LEFT || type == Type.BOTTOM_RIGHT ? 1 : 0;
    // The fixed side (or the centre line for an edge) stays put; the moved side follows the touch.
    float ax = sx < 0 ? rect.right : sx > 0 ? rect.left : rect.centerX();
    float ay = sy < 0 ? rect.bottom : sy > 0 ? rect.top : rect.centerY();
    // The room available to grow from the anchor. For a direction held at the centre line, the
    // window grows both ways, so the limit is twice the nearer gap.
    float maxW = sx < 0 ? ax - bounds.left : sx > 0 ? bounds.right - ax
        : 2 * Math.min(ax - bounds.left, bounds.right - ax);
    float maxH = sy < 0 ? ay - bounds.top : sy > 0 ? bounds.bottom - ay
        : 2 * Math.min(ay - bounds.top, bounds.bottom - ay);
    float w = sx == 0 ? rect.width() : rect.width() + sx * dx;
    float h = sy == 0 ? rect.height() : rect.height() + sy * dy;
    // With a ratio, width leads and height follows; a top or bottom edge drags height and derives
    // the width from it. The lower width limit keeps both sides at least MIN_SIDE: a ratio of 2
    // gives a minimum of 200 by 100.
    if (aspectRatio > 0) {
      if (sx == 0) {
        w = h * aspectRatio;
      }
      maxW = Math.min(maxW, maxH * aspectRatio);
      w = clamp(w, Math.max(MIN_SIDE, MIN_SIDE * aspectRatio), maxW);
      h = w / aspectRatio;
    } else {
      // Example: BOTTOM_RIGHT on (0,0,300,200) in bounds (0,0,500,400), with dx 50 and dy 20,
      // gives width 350 and height 220.
      w = clamp(w, MIN_SIDE, maxW);
      h = clamp(h, MIN_SIDE, maxH);
    }
    // Places the new size against the anchor: left of it for a moved left side, right of it for a
    // moved right side, and centred on it otherwise.
    float left = sx < 0 ? ax - w : sx > 0 ? ax : ax - w / 2;
    float top = sy < 0 ? ay - h : sy > 0 ? ay : ay - h / 2;
    rect.set(left, top, left + w, top + h);
    state.setRect(rect);
  }

  /** value limited to [min, max]; max wins when the room is smaller than min. */
  private static float clamp(float value, float min, float max) {
    return Math.min(Math.max(value, min), max);
  }
}
