/*
 * No sizes but BANNER, and no width getters.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdSize: only the standard banner. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeightInPixels(android.content.Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
