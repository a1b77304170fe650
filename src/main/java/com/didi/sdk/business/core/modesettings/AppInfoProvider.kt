/*
 * Exposes AppInfo as a function object; each call fetches it through getInstance.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.AppInfo

internal object AppInfoProvider :()-> AppInfo{

    override fun invoke() = AppInfo.getInstance()

}
