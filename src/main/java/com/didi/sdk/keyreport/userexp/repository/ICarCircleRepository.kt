/*
 * Declares the calls for posting a comment on an experience and for adding or removing a great on
 * one; all three answer asynchronously through an RpcService callback with the same entry type.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

interface ICarCircleRepository {
    fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
    fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
    fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
}
