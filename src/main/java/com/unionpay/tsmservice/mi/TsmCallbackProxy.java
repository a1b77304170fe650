/*
 * A client-side Binder proxy that turns ITsmCallback calls into Parcels and sends them to the
 * remote object through transact, using code 1 for onResult and code 2 for onMessage. Each call
 * first writes the interface token and then the arguments. If transact returns false and
 * BaseCallback supplies a default implementation, the call is run on that local object and the
 * reply is not read.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class TsmCallbackProxy implements ITsmCallback {
    public static ITsmCallback sDefaultImpl;
    private IBinder remote;

    TsmCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onResult(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            // A leading 1 or 0 tells the receiver whether a Bundle follows, so a null bundle goes
            // out as a lone 0.
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Fall back to the default implementation when the remote side does not handle the call
            if (this.remote.transact(1, data, reply, 0) || BaseCallback.getDefaultImpl() == null) {
                // readException rethrows any exception that the remote side wrote into the reply.
                reply.readException();
            } else {
                BaseCallback.getDefaultImpl().onResult(bundle);
            }
        } finally {
            // The parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onMessage(String errorCode, String errorDesc) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmCallback");
            data.writeString(errorCode);
            data.writeString(errorDesc);
            if (this.remote.transact(2, data, reply, 0) || BaseCallback.getDefaultImpl() == null) {
                reply.readException();
            } else {
                BaseCallback.getDefaultImpl().onMessage(errorCode, errorDesc);
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
