/*
 * Adds a white list and a per-activity hook to grey-style strategies.
 */
package com.didi.sdk.tools.widgets.graystyle.strategy

import android.app.Activity
import com.didi.sdk.tools.widgets.graystyle.GreyStyleStrategy

/**
 * A grey-style strategy that greys only the activities whose class names are in [whitePages].
 */
abstract class GreyStyleStrategyBase : GreyStyleStrategy {

    /**
     * Empty by default, and then the normal strategy greys nothing.
     */
    var whitePages: List<String> = emptyList()

    abstract fun hookActivity(activity: Activity)
}
