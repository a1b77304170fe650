/*
 * Exposes ToastService through invoke, which forwards straight to getInstance.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.ToastService

internal object ToastServiceProvider :()-> ToastService{

    override fun invoke() = ToastService.getInstance()

}
