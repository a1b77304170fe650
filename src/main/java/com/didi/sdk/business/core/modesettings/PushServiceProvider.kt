/*
 * Exposes the push package's PushService as a function; invoke forwards to getInstance.
 */
package com.didi.sdk.business.core.modesettings

import push.PushService

internal object PushServiceProvider : () -> PushService {

    override fun invoke() = PushService.getInstance()
}
