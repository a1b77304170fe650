/*
 * Callback interface that reports a single integer status through onStatus.
 */
package com.unionpay.tsmservice.mi;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusCallback extends IInterface {
	void onStatus(int status) throws RemoteException;
}
