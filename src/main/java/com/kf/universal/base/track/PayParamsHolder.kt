/*
 * A plain process-wide field with no locking; it keeps its value until it is assigned again.
 */
package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams

/**
 * Holds the pay params of the order being paid, for PayTracker; null when none.
 */
object PayParamsHolder {
    var payParams: UniversalPayParams? = null
}
