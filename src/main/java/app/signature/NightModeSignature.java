/*
 * A Glide key combining the app-version key with the current night-mode bits, so cached images
 * differ between light and dark mode and between app versions. create reads both values from the
 * Context. The disk digest takes the version key's bytes, then the mode. equals and hashCode use
 * both fields, so in-memory matching agrees with the disk key.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class NightModeSignature implements Key {
    public final int uiMode;
    public final Key signature;

    public NightModeSignature(int uiMode, Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        Key signature = AppVersionSignature.getVersionSignature(context);
        // The mask keeps only the night bits, so other uiMode bits such as the device type do not
        // split the cache.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new NightModeSignature(uiMode, signature);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        signature.updateDiskCacheKey(messageDigest);
        // ByteBuffer writes big-endian, so UI_MODE_NIGHT_YES (0x20) adds the bytes 00 00 00 20
        // after the version bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NightModeSignature))
            return false;
        NightModeSignature that = (NightModeSignature) obj;
        return uiMode == that.uiMode &&
                signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(signature, uiMode);
    }
}
