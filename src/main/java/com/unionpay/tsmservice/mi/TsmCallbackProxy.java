package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side Binder proxy for ITsmCallback. The interface token, transaction codes and argument
 * order must match the receiving stub exactly.
 */
final class TsmCallbackProxy implements ITsmCallback {
    public static ITsmCallback sDefaultImpl;
    private IBinder remote;

    TsmCallbackProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            // A 1/0 flag comes before the Bundle so the receiver can tell null from present before
            // unparceling.
            if (bundle != null) {
                obtain.writeInt(1);
                bundle.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            // Fall back to the default implementation when the remote side does not handle the call
            if (this.remote.transact(1, obtain, obtain2, 0) || BaseCallback.getDefaultImpl() == null) {
                // Rethrows any exception the remote side wrote into the reply.
                obtain2.readException();
            } else {
                BaseCallback.getDefaultImpl().onResult(bundle);
            }
        } finally {
            // Recycled in finally so both pooled parcels are returned even when transact or
            // readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void onMessage(String str, String str2) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            obtain.writeString(str);
            obtain.writeString(str2);
            if (this.remote.transact(2, obtain, obtain2, 0) || BaseCallback.getDefaultImpl() == null) {
                obtain2.readException();
            } else {
                BaseCallback.getDefaultImpl().onMessage(str, str2);
            }
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
