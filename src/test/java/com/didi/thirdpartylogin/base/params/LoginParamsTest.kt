package com.didi.thirdpartylogin.base.params

import org.junit.Assert.assertEquals
import org.junit.Test

class LoginParamsTest {
    @Test
    fun settersChainIntoOneHolder() {
        val p = LoginParams().setAccount("138").setSource("app").setType(2).setToken("pw").setTimeMillis(9L).setCode(40001)
        assertEquals(listOf<Any?>("138", "app", 2, "pw", 9L, 40001),
                listOf(p.account, p.source, p.type, p.token, p.timeMillis, p.code))
        assertEquals(null, LoginParams().setType(1).account)
    }
}
