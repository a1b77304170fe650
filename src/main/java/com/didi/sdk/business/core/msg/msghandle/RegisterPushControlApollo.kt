/*
 * Exposes a stored on/off flag for registering the push channel. The flag is read from key-value
 * storage once, when the object is first initialised. A toggle listener then writes the toggle's
 * allow state back to the same key.
 */
package com.didi.sdk.business.core.msg.msghandle

import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.KVStorageService
import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didichuxing.apollo.sdk.IToggle

/**
 * 注册push通道开关
 */
object RegisterPushControlApollo {

    private const val REGISTER_PUSH_PARAM = "REGISTER_PUSH_PARAM"
    private val mRegisterPushStorage: KVStorageServiceProvider.Storage =
        KVStorageService.getInstance().getStorage("register_push_switch")
    private val mRegisterPushParam: Boolean

    init {
        mRegisterPushParam = mRegisterPushStorage.getBoolean(REGISTER_PUSH_PARAM, false)
        ApolloService.getInstance().addToggleListener(
            "hhdriver_register_push_switch"
        ) { toggle -> updateRegisterPushParam(toggle) }
    }

    /**
     * A null or disallowed toggle stores false. The cached field is never reassigned, so a new
     * value is seen only when the object is next initialised.
     */
    private fun updateRegisterPushParam(toggle: IToggle?) {
        if (toggle != null && toggle.allow()) {
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, true)
        } else {
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, false)
        }
    }

    val registerPushParamControl: Boolean
        get() = mRegisterPushParam
}
