/*
 * Hands the text straight to ToastService; JvmStatic lets Java call ToastShower.show directly.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.ToastService

/**
 * Another name for the toast, [ToastService].
 */
object ToastShower {
    @JvmStatic
    fun show(text: String) = ToastService.getInstance().showToast(text)
}
