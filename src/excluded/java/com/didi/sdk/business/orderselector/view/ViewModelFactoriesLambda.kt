/*
 * Singleton zero-argument function mapping only HH_SELECTOR to a ViewModelFactoryEntry; extends
 * Lambda with arity 0.
 */
package com.didi.sdk.business.orderselector.view

import com.didi.sdk.business.orderselector.constants.OrderTabType
import kotlin.jvm.internal.Lambda

internal object ViewModelFactoriesLambda : Lambda<Map<OrderTabType, ViewModelFactoryEntry>>(0), () -> Map<OrderTabType, ViewModelFactoryEntry> {
    /**
     * Each invocation constructs a fresh one-entry map, so callers may not rely on identity
     * between results.
     */
    override fun invoke(): Map<OrderTabType, ViewModelFactoryEntry>
     = mapOf(
        OrderTabType.HH_SELECTOR to ViewModelFactoryEntry()
    )
}
