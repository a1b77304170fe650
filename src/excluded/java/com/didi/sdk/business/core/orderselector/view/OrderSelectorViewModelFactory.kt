/*
 * Works like the fragment factory, but for view models. createViewModel picks the creator
 * registered for the tab and has it obtain that tab's view model from the given
 * ViewModelStoreOwner. Only HH_SELECTOR is mapped, so any other tab gives null.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

class OrderSelectorViewModelFactory {

    private val factories: Map<OrderTabType, ViewModelCreatorImpl> by lazy {
        mapOf(OrderTabType.HH_SELECTOR to ViewModelCreatorImpl())
    }

    fun createViewModel(tabType: OrderTabType, owner: ViewModelStoreOwner) = factories[tabType]?.create(owner)

    interface ViewModelCreator {
        fun create(owner: ViewModelStoreOwner): OrderSelectorActivity.TabViewModel?
    }

    private class ViewModelCreatorImpl : ViewModelCreator {
        /**
         * ViewModelProvider keeps the instance in the owner's ViewModelStore, so repeated calls
         * with the same owner return the same view model instead of a fresh one.
         */
        override fun create(owner: ViewModelStoreOwner) =
            ViewModelProvider(owner).get(InstantOrderListViewModel::class.java)
    }
}
