/*
 * Stand-in for the RPC SDK's single call to one URL (outside code, not served), typed by its
 * request and response.
 */
package com.didichuxing.foundation.rpc;

public interface Rpc<Q extends RpcRequest, S extends RpcResponse> {
}
