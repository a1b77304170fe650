/*
 * Stand-in for the RPC SDK's service type (outside code, not served): an interface a service
 * extends, and the callback a service method hands its result to.
 */
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    interface Callback<T> {

        void onSuccess(T response);

        void onFailure(IOException e);
    }
}
