/*
 * Produces Glide cache keys tied to the app's version code and caches one key per package name.
 * getVersionSignature checks the shared map first. On a miss, createVersionSignature reads the
 * PackageInfo, turns its versionCode into text and wraps that text in an ObjectKey. If the package
 * info cannot be read, a random UUID stands in, so the key stays fixed for the life of the process
 * but differs on every launch.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public abstract class AppVersionSignature {
    /**
     * Keyed by package name and shared across the process. Nothing removes entries, so each
     * package's key is built once.
     */
    public static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<String, Key>();

    public static PackageInfo getPackageInfo2(@NonNull Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    public static String getVersion(@Nullable PackageInfo packageInfo) {
        // versionCode 42 gives "42". A null PackageInfo gives a new random UUID on each call, and
        // the cache pins the first one.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key getVersionSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key result = cache.get(packageName);
        if (result == null) {
            result = createVersionSignature(context);
            // If two threads build a key at the same time, the loser adopts the winner's stored
            // key, so every caller sees one key.
            Key currentResult = cache.putIfAbsent(packageName, result);
            if (currentResult != null) {
                result = currentResult;
            }
        }
        return result;
    }

    @NonNull
    public static Key createVersionSignature(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        String versionCode = getVersion(packageInfo);
        return new ObjectKey(versionCode);
    }

}
