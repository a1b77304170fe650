package com.didi.sdk.business.core.locationreport.api.interfaces

/**
 * 定位数据上报的监听
 */
interface IReportListener {

    /**
     * 上报时的回调
     */
    fun onReport()
}
