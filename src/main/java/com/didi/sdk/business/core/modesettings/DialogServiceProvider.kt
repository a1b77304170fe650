/*
 * Exposes DialogService as a function object that forwards each invoke to getInstance.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.DialogService

internal object DialogServiceProvider :()-> DialogService{

    override fun invoke() = DialogService.getInstance()


}
