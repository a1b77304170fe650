/*
 * Declares the single event-vote fetch that EventVoteRepository implements, reporting through a
 * callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

interface IEventVoteRepository {
    fun fetchEventVoteDetail(
        params: HashMap<String, Any>,
        callBack: RpcService.Callback<EventVoteDetail>
    )
}
