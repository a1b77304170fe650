/*
 * Both methods may throw RemoteException. BaseCallback is the receiving side that maps the
 * transaction codes to these calls.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback the TSM service answers through: transaction 1 carries the result Bundle,
 * transaction 2 an error code and its description.
 */
public interface ITsmCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;

    void onMessage(String errorCode, String errorDesc) throws RemoteException;
}
