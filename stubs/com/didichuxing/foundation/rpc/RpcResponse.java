/*
 * Stand-in for the RPC SDK's response type (outside code, not served).
 */
package com.didichuxing.foundation.rpc;

public interface RpcResponse {
}
