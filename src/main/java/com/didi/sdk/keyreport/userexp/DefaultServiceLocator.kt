/*
 * Like CommentServiceLocator, but subclasses supply the IEventVoteRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.IEventVoteRepository

/** Hands out the event-vote repository. */
abstract class DefaultServiceLocator {
    abstract fun getRepository(context: Context): IEventVoteRepository
}
