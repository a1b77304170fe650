/*
 * Forwards a travel-status check for the given travel id to SFCHomeBiz, wrapping the caller's
 * result lambda in CheckTravelStatusCallback.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz

/**
 * 校验行程状态
 */
suspend fun SFCHomeViewModel.checkTravelStatus(travelId: String, block: (isSuccess: Boolean, status: Int?, errMsg: String?) -> Unit) {
    SFCHomeBiz.checkTravelStatus(travelId, CheckTravelStatusCallback(block))
}
