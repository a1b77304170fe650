/*
 * A callback contract that adds taps on the sign guide, and on one guide item with a last-item
 * flag, to pay-method clicks.
 */
package com.kf.universal.pay.onecar.view.listener

import androidx.annotation.Nullable

import com.kf.universal.pay.sdk.method.model.SignGuideModel

interface OnPayWithGuideSignListener : OnPayMethodClickListener {
    fun onGuideSignClick(@Nullable signGuideModel: SignGuideModel)
    fun onGuideSignItemClick(position: Int, guideModel: SignGuideModel, isLast: Boolean)
}
