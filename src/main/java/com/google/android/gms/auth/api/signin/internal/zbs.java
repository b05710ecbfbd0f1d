/*
 * Client-side binder proxy for a sign-in service: each of its three methods packs a callback and
 * GoogleSignInOptions into a Parcel and sends it as a one-way call with its own transaction code
 * (103, 102, 101). The descriptor string passed to the parent constructor comes from another
 * class's field. The callback is written before the options in every method, and the receiving
 * side must read them in that same order.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.zxing.aztec.encoder.QC.nKZRcYGLrcuqZK;

public final class zbs extends com.google.android.gms.internal.auth_api.zba implements IInterface {
    public zbs(IBinder iBinder) {
        super(iBinder, nKZRcYGLrcuqZK.hlEkzjN);
    }

    public final void zbc(zbr signInCallback, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = zba();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, signInCallback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, googleSignInOptions);
        // Transaction code 103 selects which remote operation handles this parcel; zbd and zbe
        // differ only in this number.
        zbb(103, parcel);
    }

    public final void zbd(zbr signInCallback, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = zba();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, signInCallback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, googleSignInOptions);
        zbb(102, parcel);
    }

    public final void zbe(zbr signInCallback, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel parcel = zba();
        com.google.android.gms.internal.auth_api.zbc.zbd(parcel, signInCallback);
        com.google.android.gms.internal.auth_api.zbc.zbc(parcel, googleSignInOptions);
        zbb(101, parcel);
    }
}
