/*
 * Function object returning RequestEnv, obtained from getInstance on every invoke.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.RequestEnv

internal object ReqEnvProvider : ()->RequestEnv{

    override fun invoke(): RequestEnv {
        return RequestEnv.getInstance()
    }
}
