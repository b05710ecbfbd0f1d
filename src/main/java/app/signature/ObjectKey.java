/*
 * A Glide Key wrapping any non-null object. The disk digest is the object's toString bytes in
 * Key.CHARSET, while equality and hashing delegate to the object, so two unequal objects with the
 * same text share a disk digest.
 */
package app.signature;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Preconditions.checkNotNull throws NullPointerException for null, so the other methods
        // can use object freely.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) obj;
            return this.object.equals(objectKey.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
