package com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter

/**
 * The presenter an IRecommendPsgCardView is given.
 */
class RecommendPsgCardPresenter
