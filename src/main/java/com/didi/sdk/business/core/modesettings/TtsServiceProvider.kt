/*
 * Supplies TtsService as a zero-argument function backed by getInstance.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.TtsService

internal object TtsServiceProvider : () -> TtsService {

    override fun invoke() = TtsService.getInstance()

}
