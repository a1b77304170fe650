/*
 * Defines the view that shows, updates, hides and clears serial dispatch orders as BroadOrder
 * objects, together with onCreate and onDestroy hooks. The view receives its SerialOrderPresenter
 * through setPresenter.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.view.base.IBaseView
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter

interface ISerialOrderView : IBaseView {

    /**
     * 展示连派单
     */
    fun showSerialOrder(broadOrder: BroadOrder)

    /**
     * 隐藏连派单消息
     */
    fun hideSerialOrder()

    /**
     * 更新连派单消息
     */
    fun updateSerialOrder(broadOrder: BroadOrder)

    /**
     * 清除连派单
     */
    fun clearSerialOrder()

    /**
     * 设置Presenter
     */
    fun setPresenter(presenter: SerialOrderPresenter)

    fun onCreate()

    fun onDestroy()

}
