package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

/**
 * What the recommend-passenger card's popup shows (named by IRecommendPsgCardView).
 */
class RecommendPsgPopupViewBean
