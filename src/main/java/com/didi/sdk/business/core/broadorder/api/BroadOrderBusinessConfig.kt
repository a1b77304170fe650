/*
 * Holds the Application for the broad order module. It is built directly or through build, which
 * applies a block to a Builder.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

/**
 * 抢单业务模块配置
 * @param app application
 */
class BroadOrderBusinessConfig(val app: Application) {
    companion object {
        inline fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder {
        /**
         * Calling build before setApp throws an uninitialized-property error.
         */
        private lateinit var app: Application

        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app = app)
        }
    }
}
