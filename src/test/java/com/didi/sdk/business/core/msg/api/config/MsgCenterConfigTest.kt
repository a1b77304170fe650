/*
 * Checks the lambda builder of MsgCenterConfig: a setter called twice keeps its last value, and
 * fields never set stay null.
 */
package com.didi.sdk.business.core.msg.api.config

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class MsgCenterConfigTest {

    @Test
    fun builderKeepsLastValuesAndLeavesUnsetNull() {
        val first = object : IMsgData {}
        val last = object : IMsgData {}
        val factory = object : ICardFactory {}
        // The second msgData call replaces the first rather than failing.
        val config = MsgCenterConfig.build { msgData(first).msgData(last).cardFactory(factory) }
        assertSame(last, config.msgData)
        assertSame(factory, config.cardFactory)
        assertNull(config.businessFunction)
        assertNull(config.tracker)
    }
}
