/*
 * Wraps an RpcClient built from a non-null Context and hands out RPC services for a base URL.
 * createService builds a service and wraps it in a dynamic proxy whose calls go through
 * ServiceInvocationHandler. getRpcService returns a raw Rpc for the URL, or null. getContext reads
 * the context back from the client.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * rpc service model
 */
public class BaseRpcModel {

    /**
     * Set in the constructor and protected, so a subclass can replace it; getRpcService and
     * getContext therefore still treat null as possible.
     */
    protected com.didichuxing.foundation.rpc.RpcClient rpcClient = null;

    public BaseRpcModel(Context context) {

        // Fails fast with IllegalArgumentException, since the RpcClient is built from this
        // context.
        if (context == null) {
            throw new IllegalArgumentException("baseModel:context空");
        }

        rpcClient = new com.didichuxing.foundation.rpc.RpcClient(context);
    }

    public <T extends com.didichuxing.foundation.rpc.RpcService> T createService(
          Class<T> serviceInterface, String baseUrl) {
        T service = rpcClient.newRpcService(serviceInterface, baseUrl);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(service);
        // The proxy implements the interfaces of the concrete service class. Every call on it is
        // forwarded to the real service by ServiceInvocationHandler, which returns null instead of
        // the service's return value.
        Object proxy = Proxy.newProxyInstance(service.getClass().getClassLoader(),
              service.getClass().getInterfaces(),
              invocationHandler);
        return (T) proxy;
    }

    public <T extends com.didichuxing.foundation.rpc.Rpc<? extends com.didichuxing.foundation.rpc.RpcRequest, ? extends com.didichuxing.foundation.rpc.RpcResponse>> T getRpcService(
          String baseUrl) {
        // TextUtils.isEmpty covers both null and the empty string, so either one yields null
        // rather than an Rpc.
        if (!TextUtils.isEmpty(baseUrl) && rpcClient != null) {
            return rpcClient.newRpc(baseUrl);
        }
        return null;
    }

    public Context getContext() {
        if (rpcClient == null) {
            return null;
        }
        return rpcClient.getContext();
    }
}
