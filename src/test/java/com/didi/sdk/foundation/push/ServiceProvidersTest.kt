package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService
import org.junit.Assert.assertSame
import org.junit.Test

class ServiceProvidersTest {

    @Test
    fun providerReturnsItsService() {
        assertSame(AppStateService.getInstance(), AppStateServiceProvider.getAppStateService())
    }
}
