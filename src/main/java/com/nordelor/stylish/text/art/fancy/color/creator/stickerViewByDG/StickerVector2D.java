package com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG;

import android.graphics.PointF;

public class StickerVector2D extends PointF {

    public StickerVector2D() {
    }

    public void normalize() {
        // Length of the vector; a zero vector gives 0 here, so both components become NaN.
        float l = (float) Math.sqrt(x * x + y * y);
        x /= l;
        y /= l;
    }

    /**
     * Returns the signed angle in degrees from v1 to v2. Both vectors are normalized in place.
     */
    public static float angleBetween(
            com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.StickerVector2D v1, com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.StickerVector2D v2) {
        v1.normalize();
        v2.normalize();
        // Result lies in (-360, 360) degrees; it is not wrapped into (-180, 180].
        double rad = Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x);
        return (float) (rad * (180.0 / Math.PI));
    }
}
