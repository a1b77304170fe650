/*
 * Declares one operation: applying a grey style to an application.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface GreyStyleStrategy {

    /**
     * 应用置灰样式。
     */
    fun apply(app: Application)

}
