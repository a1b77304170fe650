/*
 * The receiver listens for one message type. A message with content and JSON is parsed into a
 * dialog, or into null when the JSON cannot be parsed, and handed to BannerManager either way. A
 * message without content or without JSON reaches nothing. The type and raw JSON are logged.
 */
package com.didi.sdk.business.core.home.receiver

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.home.component.widgets.banner.BannerManager
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeCenterDialogDmcReceiverTest {

    @Test
    fun dialogParsedOrNullReachesBannerAndNoContentIsDropped() {
        val receiver = HomeCenterDialogDmcReceiver()
        assertArrayEquals(intArrayOf(991003), receiver.getTargetMsgTypes())
        BannerManager.shown.clear()
        receiver.onReceived(DmcMsg(HomeCenterDialogMsg("{}")))
        // Even {} gives a non-null dialog.
        assertNotNull(BannerManager.shown.single())
        // bad or empty JSON: the banner is still asked, with no dialog
        receiver.onReceived(DmcMsg(HomeCenterDialogMsg("")))
        receiver.onReceived(DmcMsg(HomeCenterDialogMsg("not json")))
        assertEquals(listOf(null, null), BannerManager.shown.drop(1))
        // no content or no JSON: dropped
        receiver.onReceived(DmcMsg(null))
        receiver.onReceived(DmcMsg(HomeCenterDialogMsg(null)))
        assertEquals(3, BannerManager.shown.size)
        // The dropped messages logged nothing here, so the last line is still the one for not
        // json.
        assertEquals("homeCenterDialog dmc msgType = 991003, msgJson = not json",
            ShadowLog.getLogsForTag("HomeDmcDialogManager -> ").last().msg)
    }
}
