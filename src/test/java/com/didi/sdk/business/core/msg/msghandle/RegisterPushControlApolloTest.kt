/*
 * Reads the register_push_switch storage after each toggle change and compares it with the
 * in-memory flag, which stays false after the toggle goes true.
 */
package com.didi.sdk.business.core.msg.msghandle

import com.didi.sdk.business.api.KVStorageService
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterPushControlApolloTest {

    /** The started app loads the switch: a toggle change before its first read is stored, the read keeps the start's value. */
    @Test
    fun startedAppStoresToggleChangesBeforeFirstRead() {
        val storage = KVStorageService.getInstance().getStorage("register_push_switch")
        Apollo.setToggle("hhdriver_register_push_switch", true)
        // The false default means this passes only if true was stored.
        assertTrue(storage.getBoolean("REGISTER_PUSH_PARAM", false))
        assertFalse(RegisterPushControlApollo.registerPushParamControl)
        Apollo.setToggle("hhdriver_register_push_switch", false)
        // The default is flipped to true, so false proves the second change was stored too.
        assertFalse(storage.getBoolean("REGISTER_PUSH_PARAM", true))
    }
}
