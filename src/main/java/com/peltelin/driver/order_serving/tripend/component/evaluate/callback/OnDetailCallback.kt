/*
 * FeedbackDialogFragment calls onOpenDetail when its detail button is pressed.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.callback

/**
 * Called when the feedback dialog opens the evaluation detail.
 */
interface OnDetailCallback {
    fun onOpenDetail()
}
