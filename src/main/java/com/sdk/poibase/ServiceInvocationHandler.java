/*
 * Dynamic-proxy handler installed by BaseRpcModel.createService: each call made on the proxy is
 * forwarded by reflection to the wrapped service object.
 */
package com.sdk.poibase;

import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ServiceInvocationHandler implements InvocationHandler {

    /**
     * The real service that receives every proxied call.
     */
    private Object target;

    public ServiceInvocationHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Exceptions thrown by the target come out wrapped in InvocationTargetException. The
        // target's return value is discarded, and the proxy's caller always gets null.
        method.invoke(target, args);
        return null;
    }

    private void inspectArguments(Method method, Object[] args) {
        String name = null;
        if (method != null) {
            name = method.getName();
        }

        int length = 0;
        if (args != null) {
            length = args.length;
        }

        boolean containsCallback = false;
        if (length > 0) {
            Gson gson = new Gson();
            for (int i = 0; i < length; i++) {
                Object arg = args[i];
                if (arg != null) {
                    if (arg instanceof com.didichuxing.foundation.rpc.RpcService.Callback) {
                        containsCallback = true;
                    }
                }
            }
        }
    }
}
