/*
 * Supplies the order tabs a build variant shows, here a single HH_SELECTOR entry.
 */
package com.didi.sdk.business.core.orderselector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

// build 变体需要展示的tab配置
class FlavorConfig {
    companion object {
        fun getTabs(): List<OrderTabType> {
            return listOf(
                OrderTabType.HH_SELECTOR
            )
        }
    }
}
