/*
 * Only the landscape ratio constant is defined, unlike the SDK.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for Google Mobile Ads' NativeAdOptions; the placeholder ad ignores the options. */
public final class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;

    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setMediaAspectRatio(int ratio) {
            return this;
        }

        public Builder setVideoOptions(VideoOptions options) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
