/*
 * Registers a broadcast receiver, choosing between the two-argument registerReceiver and the
 * overload with an int flags argument based on zan.zaa().
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import shared.UtilityBase;

public final class zao extends UtilityBase {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(final Context context, final BroadcastReceiver broadcastReceiver, final IntentFilter intentFilter) {
        if (!zan.zaa()) {
            return context.registerReceiver(broadcastReceiver, intentFilter);
        }
        // Reached only when zan.zaa() returned true, so the second check normally keeps n at 2.
        int n = 2;
        if (true != zan.zaa()) {
            n = 0;
        }
        return context.registerReceiver(broadcastReceiver, intentFilter, n);
    }
}
