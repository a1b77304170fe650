/*
 * Supplies the event-vote repository: getRepository asks RpcServiceFactory.getRpcService for an
 * RpcServiceEventVote bound to a fixed base address, then wraps it in an EventVoteRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.userexp.repository.EventVoteRepository

class UserParticipationLocator : DefaultServiceLocator() {

    override fun getRepository(context: Context): EventVoteRepository {
        val eventVoteService = RpcServiceFactory.getRpcService(
            context,
            RpcServiceEventVote::class.java,
            "https://map-poi.example"
            )
        return EventVoteRepository(eventVoteService)
    }
}
