package com.kf.universal.pay.onecar.view.listener

/**
 * Base of the pay page's click listeners.
 */
interface OnPayMethodClickListener
