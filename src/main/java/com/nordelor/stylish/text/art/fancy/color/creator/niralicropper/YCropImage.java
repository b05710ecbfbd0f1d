/*
 * Holds only static helpers. getOvalBitmap works on a bitmap already cut to the crop window, such
 * as the one getCroppedImageAsync delivers.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.niralicropper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/** Cropper helpers used after a crop. */
public final class YCropImage {

    /**
     * The private constructor stops instances from being made.
     */
    private YCropImage() {
    }

    /** The cropped bitmap masked to the oval drawn by the crop view; outside the oval is transparent. */
    public static Bitmap getOvalBitmap(Bitmap bitmap, YCropImageView view) {
        // Paints a white oval onto a transparent output of the same size, then draws the bitmap
        // with SRC_IN so only the pixels inside the oval survive.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawOval(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // The input bitmap is recycled, so the caller must not use it afterwards.
        bitmap.recycle();
        return output;
    }
}
