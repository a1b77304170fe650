/*
 * Stand-in for the RPC SDK's callback-thread choice (outside code, not served).
 */
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN
}
