/*
 * The default onMessage forwards to onError unchanged, so an implementer writes only onResult and
 * onError.
 */
package com.unionpay.tsmservice.mi;

import android.os.RemoteException;

/**
 * The app's side of ITsmCallback: the error of transaction 2 arrives as onError.
 */
public interface TsmCallback extends ITsmCallback {
    void onError(String errorCode, String errorDesc) throws RemoteException;

    @Override
    default void onMessage(String errorCode, String errorDesc) throws RemoteException {
        onError(errorCode, errorDesc);
    }
}
