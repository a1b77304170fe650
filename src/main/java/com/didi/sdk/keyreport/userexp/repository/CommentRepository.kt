/*
 * Passes comment-list and comment-config queries straight to an RpcServiceComment; the
 * caller-built params map goes through untouched, and each result reaches only the given callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

class CommentRepository(private val rpcServiceComment: RpcServiceComment) : ICommentRepository {

    override fun fetchCommentList(
        params: HashMap<String, Any>,
        callBack: RpcService.Callback<ExpCommentResult>
    ) {
        rpcServiceComment.fetchCommentList(params,callBack)
    }

    override fun fetchCommentConfig(
        params: HashMap<String, Any>,
        callBack: RpcService.Callback<ExpCommentConfig>
    ) {
        // Uses the same params shape as the list call but yields ExpCommentConfig.
        rpcServiceComment.fetchCommentConfig(params,callBack)
    }


}
