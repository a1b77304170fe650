/*
 * Fetches event vote details by handing the params map and callback unchanged to an
 * RpcServiceEventVote; it keeps no state beyond that service.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

class EventVoteRepository(private val rpcServiceEventVote: RpcServiceEventVote) :
    IEventVoteRepository {
    override fun fetchEventVoteDetail(
        params: HashMap<String, Any>,
        callBack: RpcService.Callback<EventVoteDetail>
    ) {
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }
}
