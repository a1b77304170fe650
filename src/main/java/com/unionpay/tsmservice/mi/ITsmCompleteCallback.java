/*
 * Declares a Binder interface with one callback, onComplete, which receives two strings, an int
 * and a Bundle.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITsmCompleteCallback extends IInterface {
    void onComplete(String str, String str2, int i, Bundle bundle) throws RemoteException;
}
