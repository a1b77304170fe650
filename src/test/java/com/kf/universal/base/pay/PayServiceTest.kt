/*
 * Checks that PayService is a single instance held in InstanceCache. Registering a track-params
 * provider wraps it so that the params it returns always contain a "token" entry: an empty token
 * for a null provider, or the provider's token merged into its map. A pay-params provider is
 * stored as given.
 */
package com.kf.universal.base.pay

import android.content.Context
import com.kf.universal.base.cache.InstanceCache
import com.kf.universal.base.holder.ParamsProviderHolder
import com.kf.universal.base.holder.PayServiceHolder
import com.kf.universal.base.pay.provider.PayParamsProvider
import com.kf.universal.base.pay.provider.TrackParamsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PayServiceTest {
    /**
     * Builds a provider that returns the given token and params, where the params may be null.
     */
    private fun provider(token: String, params: HashMap<String, Any>?) = object : TrackParamsProvider {
        override fun getTrackParams(context: Context?) = params
        override fun getToken(context: Context?) = token
    }

    @Test
    fun oneInstanceRegistersProvidersWithTokenAlwaysPresent() {
        val service = PayService.getInstance()
        assertSame(service, PayService.getInstance())
        // getInstance goes through InstanceCache, so both return the same object.
        assertSame(service, InstanceCache.getInstance(PayService::class.java))

        service.registerParamsProvider(null)
        // Even a null provider yields a holder whose params contain an empty token.
        assertEquals(hashMapOf<String, Any>("token" to ""), ParamsProviderHolder.getParamsProvider().getTrackParams(null))

        service.registerParamsProvider(provider("t1", hashMapOf("city" to 5)))
        val held = ParamsProviderHolder.getParamsProvider()
        assertEquals("t1", held.getToken(null))
        // The token is added next to the provider's own entries.
        assertEquals(hashMapOf<String, Any>("token" to "t1", "city" to 5), held.getTrackParams(null))
        // params without a map still carry the token; the provider's own "token" wins
        service.registerParamsProvider(provider("t2", null))
        assertEquals(hashMapOf<String, Any>("token" to "t2"), ParamsProviderHolder.getParamsProvider().getTrackParams(null))
        service.registerParamsProvider(provider("t3", hashMapOf("token" to "own")))
        assertEquals("own", ParamsProviderHolder.getParamsProvider().getTrackParams(null)["token"])

        val pay = PayParamsProvider { hashMapOf("oid" to "o1") }
        service.registerPayService(pay)
        // The pay provider is held as the same object, not wrapped.
        assertSame(pay, PayServiceHolder.getPayService())
    }
}
