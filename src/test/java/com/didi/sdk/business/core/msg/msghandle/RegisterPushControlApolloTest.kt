package com.didi.sdk.business.core.msg.msghandle

import com.didi.sdk.business.api.KVStorageService
import com.didichuxing.apollo.sdk.hundredfivevjjyi_2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterPushControlApolloTest {

    @Test
    fun storedValueReadOnceAndToggleChangesWritten() {
        val storage = KVStorageService.getInstance().getStorage("register_push_switch")
        storage.putBoolean("REGISTER_PUSH_PARAM", true)
        assertTrue(RegisterPushControlApollo.registerPushParamControl)
        hundredfivevjjyi_2.setToggle("hhdriver_register_push_switch", false)
        assertFalse(storage.getBoolean("REGISTER_PUSH_PARAM", true))
        // This process keeps the value it started with.
        assertTrue(RegisterPushControlApollo.registerPushParamControl)
        hundredfivevjjyi_2.setToggle("hhdriver_register_push_switch", true)
        assertTrue(storage.getBoolean("REGISTER_PUSH_PARAM", false))
    }
}
