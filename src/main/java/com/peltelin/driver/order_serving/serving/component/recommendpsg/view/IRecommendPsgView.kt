/*
 * Declares the view contract driven by RecommendPsgPresenter: the presenter passed in may be null,
 * the view renders a RecommendPsgResponse.Data, and setViewVisible takes an Int visibility value.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgPresenter

interface IRecommendPsgView : IBaseView{
    fun setPresenter(presenter: RecommendPsgPresenter?)
    fun setRecommendInfo(info: RecommendPsgResponse.Data)
    fun setViewVisible(visibleValue : Int)
}
