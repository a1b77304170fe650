/*
 * Maps each order tab type to a creator that builds that tab's fragment. createFragment looks up
 * the tab and asks its creator for a fragment. Only HH_SELECTOR is registered, and it yields an
 * InstantOrderListFragment.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListFragment

class OrderSelectorFragmentFactory {

    private val factories: Map<OrderTabType, FragmentCreatorImpl> by lazy {
        mapOf(OrderTabType.HH_SELECTOR to FragmentCreatorImpl())
    }

    /**
     * A tab type with no entry in the map gives null rather than an error, so callers must handle
     * a missing fragment. Each successful call builds a new fragment instance.
     */
    fun createFragment(tabType: OrderTabType) = factories[tabType]?.create()

    interface FragmentCreator {
        fun create(): Fragment
    }

    private class FragmentCreatorImpl : FragmentCreator {
        override fun create() = InstantOrderListFragment()
    }
}
