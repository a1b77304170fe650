/*
 * Declares the business managers the recording service depends on, each as a register/unregister
 * pair for listeners of login, online, order-serving or TTS events. The interfaces hold no state,
 * name no thread for their callbacks, and expect unregister to receive the same listener that
 * register was given.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音服务的配置
 */
interface AudioRecordServiceConfig {

    /**
     * 录音服务依赖的业务管理者
     */
    interface AudioRecordBizManagers {

        interface BizPassportManager {
            fun registerLoginStateChangedListener(listener: LoginStateChangedListener)

            fun unregisterLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(isLogin: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun registerOnlineStateChangedListener(listener: OnlineStateChangedListener)

            fun unregisterOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean)
            }
        }

        interface BizOrderServingManager {
            fun registerTravelServingStateChangedListener(listener: TravelServingStateChangedListener)

            fun unregisterTravelServingStateChangedListener(listener: TravelServingStateChangedListener)

            fun registerOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            fun unregisterOrderOrStateChangeListener(listener: OrderOrStateChangedListener)

            /**
             * A plain class, not a data class, so two BizOrder objects with the same orderId are
             * not equal.
             */
            class BizOrder(val orderId: String)

            interface TravelServingStateChangedListener {
                fun onTravelBegin()

                // The order may be null, so onTravelEnd can arrive without the order that ended.
                fun onTravelEnd(order: BizOrder?)
            }

            interface OrderOrStateChangedListener {
                fun onOrderOrStateChanged(order: BizOrder)
            }
        }

        interface TtsService {
            fun registerTtsListener(listener: TtsListener)

            fun unregisterTtsListener(listener: TtsListener)

            interface TtsListener {
                // ttsData may be null, and its length comes separately in len.
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)

                // Carries the same kind of taskId as onTtsStart, so a stop can be matched to its
                // start.
                fun onTtsStop(taskId: Int)
            }
        }
    }
}
