package com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter

/**
 * The presenter an IRecommendPsgView is given.
 */
class RecommendPsgPresenter
