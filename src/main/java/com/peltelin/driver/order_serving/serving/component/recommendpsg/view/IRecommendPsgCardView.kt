/*
 * Declares the contract for a card view: it is handed its RecommendPsgCardPresenter and shows a
 * popup from a RecommendPsgPopupViewBean, where the Context may be null.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.view

import android.content.Context
import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgPopupViewBean
import com.peltelin.driver.order_serving.serving.component.recommendpsg.presenter.RecommendPsgCardPresenter

interface IRecommendPsgCardView : IBaseView {
    fun setPresenter(presenter: RecommendPsgCardPresenter)

    fun showPopup(context: Context?, info: RecommendPsgPopupViewBean)
}
