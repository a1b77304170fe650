package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

/**
 * Posted on EventBus when a view of the given priority is dismissed, so the recommend-passenger
 * card can update (needUpdate) its place.
 */
class UpdateRecommendPsgCardEvent(val needUpdate: Boolean, val priority: Int)
