/*
 * Function object yielding LogService; invoke simply forwards to getInstance.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.LogService

internal object LoggerProvider : () -> LogService {

    override fun invoke() = LogService.getInstance()

}
