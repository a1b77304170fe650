package com.didi.sdk.business.core.orderselector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import org.junit.Assert.assertEquals
import org.junit.Test

class FlavorConfigTest {

    @Test
    fun onlyTheHhSelectorTab() {
        assertEquals(listOf(OrderTabType.HH_SELECTOR), FlavorConfig.getTabs())
    }
}
