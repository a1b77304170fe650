/*
 * Checks that setting a language provider through FeedbackConfig stores it in FeedbackParams and
 * rebuilds the floating view's menu items in that language. Each rebuild logs once under
 * FloatingViewApi.TAG.
 */
package com.didichuxing.afanty

import com.didichuxing.afanty.common.FeedbackParams
import com.didichuxing.omega.sdk.feedback.FloatingViewState
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FeedbackConfigTest {

    @Test
    fun newLanguageProviderRebuildsTheMenuInItsLanguage() {
        // The list is fetched once, before any provider is set. The later assertions show that the
        // same list is refilled in place, not replaced.
        val menu = FloatingViewState.getInstance().dynamicMenuItems
        val english = FeedbackParams.LanguageProvider { FeedbackParams.LANG_EN_US }
        FeedbackConfig.setLanguageProvider(english)
        assertSame(english, FeedbackParams.provider)
        assertEquals(listOf(FeedbackParams.LANG_EN_US), menu)

        FeedbackConfig.setLanguageProvider { FeedbackParams.LANG_ZH_TW }
        assertEquals(listOf(FeedbackParams.LANG_ZH_TW), menu)
        // One log entry per provider change, two in all.
        assertEquals(2, ShadowLog.getLogsForTag(FloatingViewApi.TAG).size)
        // Clears the shared provider so that it does not leak into other tests.
        FeedbackParams.provider = null
    }
}
