/*
 * Builds the comment repository: getRepository asks RpcServiceFactory.getCommentRpcService for an
 * RpcServiceComment bound to a fixed base address and wraps it in a CommentRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.repository.CommentRepository

class CommentLocator : CommentServiceLocator() {
    override fun getRepository(context: Context): CommentRepository {
        val commentService = RpcServiceFactory.getCommentRpcService(
            context,
            RpcServiceComment::class.java,
            "https://eco-map.example/"
        )
        // A new CommentRepository is built on each call, so callers that want one shared instance
        // must keep it themselves.
        return CommentRepository(commentService)
    }
}
