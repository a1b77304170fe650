package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.TtsService
import org.junit.Assert.assertSame
import org.junit.Test

class ServiceProvidersTest {

    @Test
    fun providerReturnsItsService() {
        assertSame(TtsService.getInstance(), TtsServiceProvider())
    }
}
