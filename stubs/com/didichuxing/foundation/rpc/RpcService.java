/*
 * Stand-in for the RPC SDK's service type under its plain name (outside code, not served): the
 * same service and callback as the obfuscated hundredfivecvrer, so its client serves both.
 */
package com.didichuxing.foundation.rpc;

public interface RpcService extends hundredfivecvrer {

    interface Callback<T> extends hundredfivecvrer.hundredfivevjjyi_2<T> {
    }
}
