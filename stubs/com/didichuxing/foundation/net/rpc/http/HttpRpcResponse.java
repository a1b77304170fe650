/*
 * Stand-in for the RPC SDK's HTTP response type (outside code, not served); the code only names
 * the type.
 */
package com.didichuxing.foundation.net.rpc.http;

public class HttpRpcResponse {
}
