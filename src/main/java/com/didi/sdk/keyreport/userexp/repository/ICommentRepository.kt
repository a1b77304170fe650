/*
 * Declares the comment contract that CommentRepository implements: list and config fetches, each
 * taking a free-form params map and a callback for the result.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

interface ICommentRepository {
    fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)
    fun fetchCommentConfig(params: HashMap<String, Any>,callBack: RpcService.Callback<ExpCommentConfig>)
}
