/*
 * Exposes PassportService as a no-argument function that forwards to getInstance.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.PassportService

internal object PassportProvider : ()->PassportService{

    override fun invoke() = PassportService.getInstance()

}
