/*
 * Checks that convertToMsg gives codes 1, 2, 3 and 0 one distinct message each.
 */
package com.didi.sdk.business.core.modesettings.api.model

import org.junit.Assert.assertEquals
import org.junit.Test

class ModeRefreshErrorTest {

    @Test
    fun convertToMsg() {
        assertEquals(listOf("未获取到定位信息", "网络请求异常", "业务接口异常", "其他异常"),
            listOf(1, 2, 3, 0).map { ModeRefreshError.convertToMsg(it) })
    }
}
