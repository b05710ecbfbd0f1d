/*
 * Draws the image with a vertical fade. Each frame the image is drawn into an offscreen layer,
 * then a full-layer paint in DST_IN mode keeps each pixel only as far as its gradient is opaque,
 * running from transparent at the top to black at the bottom. onLayout rebuilds that gradient to
 * the current height, and it must run before the first draw for the paint to have a shader.
 */
package com.example.superstickerview.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ReflectedImageView extends ImageView {

    public Paint paint;

    public ReflectedImageView(Context context,
                              AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(0);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The separate layer confines DST_IN to the image, leaving whatever is behind the view
        // untouched.
        int sC = canvas.saveLayer(0, 0, canvas.
                getWidth(), canvas.getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        canvas.drawPaint(paint);
        canvas.restoreToCount(sC);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LinearGradient shader = new LinearGradient(0, 0, 0, bottom - top,
                Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

}
