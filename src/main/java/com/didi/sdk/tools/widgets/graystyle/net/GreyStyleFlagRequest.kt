/*
 * Fetches the grey style decision and reports it through one callback method.
 */
package com.didi.sdk.tools.widgets.graystyle.net

interface GreyStyleFlagRequest {

    fun request(callback: Callback)

    interface Callback {

        fun onNeedApplyGreyStyle()

        fun onNoNeedApplyGreyStyle()
    }
}
