/*
 * Singleton zero-argument function mapping only HH_SELECTOR to a FragmentFactoryEntry; extends
 * Lambda with arity 0.
 */
package com.didi.sdk.business.orderselector.view

import com.didi.sdk.business.orderselector.constants.OrderTabType
import kotlin.jvm.internal.Lambda

internal object FragmentFactoriesLambda : Lambda<Map<OrderTabType, FragmentFactoryEntry>>(0), () -> Map<OrderTabType, FragmentFactoryEntry> {
    /**
     * Each call builds a new map and a new entry, so no instance is shared between calls.
     */
    override fun invoke(): Map<OrderTabType, FragmentFactoryEntry>
    = mapOf(
        OrderTabType.HH_SELECTOR to FragmentFactoryEntry()
    )
}
