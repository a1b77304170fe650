/*
 * Adapts the RPC callback interface to two abstract methods. onSuccess forwards the response to
 * handleSuccess and onFailure forwards the IOException to handleFailure, so subclasses implement
 * only these two.
 */
package com.sdk.poibase;

import java.io.IOException;

/**
 * poi response callback
 */
public abstract class ResponseCallback<T> implements com.didichuxing.foundation.rpc.RpcService.Callback<T> {

    @Override
    public void onSuccess(T response) {
        handleSuccess(response);
    }

    @Override
    public void onFailure(IOException e) {
        handleFailure(e);
    }

    public abstract void handleSuccess(T response);

    public abstract void handleFailure(IOException e);
}
