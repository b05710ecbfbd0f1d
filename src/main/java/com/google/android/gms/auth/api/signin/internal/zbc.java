/*
 * Runs sign-in on a set of GoogleApiClient objects from a background loader and blocks until each
 * started sign-in reports back or five seconds pass. The semaphore links the two sides: onComplete
 * adds a permit per finished sign-in, and loadInBackground waits for as many permits as sign-ins
 * it started. onStartLoading must run first to clear stale permits and kick off the load.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zbc extends loader.AsyncLoader implements SignInConnectionListener {
    /**
     * The clients to sign in, read as GoogleApiClient in loadInBackground.
     */
    public final Set p;
    /**
     * Starts with zero permits; each onComplete adds one.
     */
    public final Semaphore o;

    public zbc(Context context, Set clients) {
        super(context);
        this.o = new Semaphore(0);
        this.p = clients;
    }

    @Override // loader.AsyncLoader
    public final Object loadInBackground() {
        int i = 0;
        // Counts only the clients whose maybeSignIn returns true, since only those will call
        // onComplete; with 3 clients of which 2 start, the wait is for 2 permits.
        for (GoogleApiClient googleApiClient : (Set<GoogleApiClient>) this.p) {
            if (googleApiClient.maybeSignIn(this)) {
                i++;
            }
        }
        try {
            // Waits for i permits with a 5-second limit; the boolean result is ignored, so a
            // timeout also returns null. With i = 0 this returns at once.
            this.o.tryAcquire(i, 5, TimeUnit.SECONDS);
            return null;
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag so callers up the stack can still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    @Override // com.google.android.gms.common.api.internal.SignInConnectionListener
    public final void onComplete() {
        this.o.release();
    }

    @Override
    public final void onStartLoading() {
        // Drops permits left from an earlier load so they cannot satisfy the next wait early.
        this.o.drainPermits();
        forceLoad();
    }
}
