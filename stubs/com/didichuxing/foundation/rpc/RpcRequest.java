/*
 * Stand-in for the RPC SDK's request type (outside code, not served).
 */
package com.didichuxing.foundation.rpc;

public interface RpcRequest {
}
