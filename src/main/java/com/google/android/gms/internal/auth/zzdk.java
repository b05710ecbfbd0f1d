/*
 * Wraps another zzdj and caches the first result of its zza(), returning that same object on every
 * later call.
 */
package com.google.android.gms.internal.auth;

import android.support.v4.media.ms.vERhJfMJbz;

import java.io.Serializable;

final class zzdk implements Serializable, zzdj {
    final zzdj zza;
    /**
     * Transient, so a deserialized copy starts unset and calls the wrapped zza() again.
     */
    transient volatile boolean zzb;
    transient Object zzc;

    public zzdk(final zzdj zza) {
        super();
        this.zza = zza;
    }

    @Override
    public final String toString() {
        Object description = this.zza;
        if (this.zzb) {
            final Object value = this.zzc;
            final StringBuilder sb = new StringBuilder();
            sb.append(vERhJfMJbz.ejUHMBZl);
            sb.append(String.valueOf(value));
            sb.append(">");
            description = sb.toString();
        }
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("Suppliers.memoize(");
        sb2.append(description.toString());
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final Object zza() {
        if (this.zzb) {
            return this.zzc;
        }
        // Double-checked: the lock lets only one thread run the wrapped zza(), and zzc is written
        // before the volatile zzb, so a thread that sees zzb true also sees zzc.
        synchronized (this) {
            if (!this.zzb) {
                final Object value = this.zza.zza();
                this.zzc = value;
                this.zzb = true;
                return value;
            }
            return this.zzc;
        }
    }
}
