package com.didi.sdk.business.core.home.hundredfiveqwtut

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.home.component.widgets.banner.BannerManager
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeCenterDialogDmcReceiverTest {

    @Test
    fun dialogParsedOrNullReachesBannerAndEmptyIsDropped() {
        val receiver = HomeCenterDialogDmcReceiver()
        assertArrayEquals(intArrayOf(991003), receiver.getTargetMsgTypes())
        BannerManager.shown.clear()
        receiver.onReceived(DmcMsg(HomeCenterDialogMsg("{}")))
        receiver.onReceived(DmcMsg(HomeCenterDialogMsg("not json")))
        receiver.onReceived(DmcMsg(null))
        receiver.onReceived(DmcMsg(HomeCenterDialogMsg(null)))
        assertEquals(2, BannerManager.shown.size)
        assertTrue(BannerManager.shown[0] is HomeCenterDialogModel)
        assertNull(BannerManager.shown[1])
        assertEquals("homeCenterDialog dmc msgType = 991003, msgJson = not json",
            ShadowLog.getLogsForTag("HomeDmcDialogManager -> ").last().msg)
    }
}
