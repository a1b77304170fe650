/*
 * Keeps at most one binding to the TSM service, in static fields shared by the whole class.
 * handleConnect starts a binding only when none is held, and keeps the connection only if
 * bindService accepted it. The binder itself arrives later, in onServiceConnected. handleTimeout
 * unbinds a connection whose binder has not arrived, so a later handleConnect can try again.
 */
package com.unionpay.tsmservice.mi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.didi.sdk.business.api.AppContextProvider;
import com.unionpay.tsmservice.mi.data.TsmDataKeys;

/**
 * Client of the remote TSM service in the TSM client app (TsmDataKeys.miuiTsmClientPackage).
 * Its Handler (TsmHandlerCallback) gets message 0 to bind the service and message 1 when the wait
 * for it has run out, which drops a binding the service has not answered.
 */
public final class TsmServiceClient {
    static final String SERVICE_ACTION = "com.unionpay.tsmservice.mi.TsmService";
    private static ServiceConnection connection;
    private static IBinder service;

    static void handleConnect() {
        if (connection != null) {
            return;
        }
        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = binder;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After a disconnect, service is null but connection stays, so a later
                // handleTimeout unbinds it.
                service = null;
            }
        };
        Intent intent = new Intent(SERVICE_ACTION).setPackage(TsmDataKeys.miuiTsmClientPackage);
        // A refused bind leaves connection null, so the next handleConnect tries again.
        if (context().bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
            connection = conn;
        }
    }

    static void handleTimeout() {
        // Nothing is unbound once the binder has arrived, so this check never drops a connected
        // service.
        if (connection != null && service == null) {
            context().unbindService(connection);
            connection = null;
        }
    }

    private static Context context() {
        return AppContextProvider.getInstance().getAppContext();
    }
}
