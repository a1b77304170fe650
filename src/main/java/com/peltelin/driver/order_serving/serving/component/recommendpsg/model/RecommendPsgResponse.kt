/*
 * A base net response with an empty nested Data class, the type the recommend-passenger reply is
 * parsed into.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The recommend-passenger reply; its data is what IRecommendPsgView shows.
 */
class RecommendPsgResponse : BaseNetResponse() {
    class Data
}
