/*
 * Wraps the ContextService lookup in a function object; every invoke calls getInstance, holding no
 * state.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.ContextService

internal object ContextProvider:()->ContextService {

    override fun invoke() = ContextService.getInstance()
}
