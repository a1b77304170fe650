/*
 * A Kotlin singleton with a private constructor; Java callers reach its instance through the
 * @JvmStatic getInstance.
 */
package com.didi.sdk.business.core.broadorder.api

/**
 * The broad-order business service.
 */
class BroadOrderBusinessService private constructor() {
    companion object {
        private val INSTANCE = BroadOrderBusinessService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
