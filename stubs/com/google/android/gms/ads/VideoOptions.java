/*
 * setStartMuted is ignored; nothing is kept.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' VideoOptions; the placeholder ads have no video. */
public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
