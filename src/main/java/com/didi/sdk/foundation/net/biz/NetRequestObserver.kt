/*
 * Registered on a lifecycle, it cancels a request when that lifecycle is destroyed, and
 * CommonRequestCallback asks isDestroyed before delivering.
 */
package com.didi.sdk.foundation.net.biz

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * Ties a request to a lifecycle: when it is destroyed, the request whose handle its tag provider
 * holds is cancelled, and an answer that still arrives is not delivered.
 */
class NetRequestObserver(
    private val lifecycle: Lifecycle,
    private val tagProvider: RequestTagProvider
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregisters before cancelling, so the lifecycle stops holding this observer and its
            // tag provider.
            lifecycle.removeObserver(this)
            // The tag is read at destroy time, so by then the provider must hold the handle that
            // NetRequestClient.request returned.
            NetRequestManager.getInstance().cancelRequest(tagProvider.getTag())
        }
    }

    fun isDestroyed(): Boolean = lifecycle.currentState == Lifecycle.State.DESTROYED

    /**
     * Gives the handle of the request to cancel.
     */
    interface RequestTagProvider {
        fun getTag(): Any?
    }
}
