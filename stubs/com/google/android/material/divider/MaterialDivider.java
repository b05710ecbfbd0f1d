package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Material's MaterialDivider (material 1.5+, newer than the 1.4.0 that aapt accepts):
 * a thin horizontal line across the view's width.
 */
public class MaterialDivider extends View {
    private final Paint paint = new Paint();

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed and attrs such as dividerColor and dividerThickness are not read,
        // unlike Material, which styles the divider from them.
        paint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thickness = Math.round(getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(thickness, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
