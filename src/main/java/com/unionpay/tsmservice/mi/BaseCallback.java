/*
 * A Binder that the remote side calls into. The subclass supplies onResult and onError, and this
 * class decodes each incoming Parcel and dispatches it. Codes other than 1 and 2 fall through to
 * Binder's own handling.
 */
package com.unionpay.tsmservice.mi;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiving end of ITsmCallback: unpacks the transactions TsmCallbackProxy sends (1: a presence
 * flag and the Bundle, 2: two strings) and calls onResult or onMessage.
 */
public abstract class BaseCallback extends Binder implements TsmCallback {
    private static final String DESCRIPTOR = "com.unionpay.tsmservice.mi.ITsmCallback";

    public static ITsmCallback getDefaultImpl() {
        return TsmCallbackProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // enforceInterface checks the descriptor the caller wrote first and throws a
                // SecurityException when it differs.
                data.enforceInterface(DESCRIPTOR);
                // An int flag comes before the Bundle: 0 means there is none and onResult gets
                // null, while any other value means a Bundle follows.
                onResult(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                break;
            case 2:
                data.enforceInterface(DESCRIPTOR);
                onMessage(data.readString(), data.readString());
                break;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        // Reached only for codes 1 and 2; the reply tells the caller that no exception occurred.
        reply.writeNoException();
        return true;
    }
}
