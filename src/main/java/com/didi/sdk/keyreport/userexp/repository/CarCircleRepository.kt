/*
 * Forwards experience-comment posting and adding or removing a great to an RpcServiceCarCircle,
 * passing each request and callback through unchanged; every result arrives only through the
 * callback, typed ExpPostCommentEntry.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

class CarCircleRepository(private val rpcServiceCarCircle: RpcServiceCarCircle) : ICarCircleRepository {

    override fun postExpComment(
        request: ExpPostCommentRequest,
        callBack: RpcService.Callback<ExpPostCommentEntry>
    ) {
        rpcServiceCarCircle.postExpComment(request,callBack)
    }

    override fun addExpGreat(
        request: ExpGreatRequest,
        callBack: RpcService.Callback<ExpPostCommentEntry>
    ) {
        rpcServiceCarCircle.addExpGreat(request,callBack)
    }

    /**
     * Removal takes the same ExpGreatRequest and result type as addExpGreat, so one callback type
     * can serve both directions.
     */
    override fun delExpGreat(
        request: ExpGreatRequest,
        callBack: RpcService.Callback<ExpPostCommentEntry>
    ) {
        rpcServiceCarCircle.delExpGreat(request,callBack)
    }

}
