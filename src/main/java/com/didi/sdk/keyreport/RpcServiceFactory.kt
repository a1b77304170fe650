/*
 * Each call makes a new RpcClient for the context and asks it for an implementation of the given
 * service interface bound to host. getCommentRpcService does exactly the same.
 */
package com.didi.sdk.keyreport

import android.content.Context
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcClient

/**
 * Builds the key-report RPC services on the RPC SDK's client, each against its host.
 */
object RpcServiceFactory {

    @JvmStatic
    fun <T : RpcService> getRpcService(context: Context, service: Class<T>, host: String): T =
        RpcClient(context).newRpcService(service, host)

    @JvmStatic
    fun <T : RpcService> getCommentRpcService(context: Context, service: Class<T>, host: String): T =
        getRpcService(context, service, host)
}
