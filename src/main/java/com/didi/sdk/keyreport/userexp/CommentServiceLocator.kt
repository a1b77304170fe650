/*
 * Subclasses supply the ICommentRepository for a context, and nothing here caches it.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.ICommentRepository

/** Hands out the comment repository. */
abstract class CommentServiceLocator {
    abstract fun getRepository(context: Context): ICommentRepository
}
