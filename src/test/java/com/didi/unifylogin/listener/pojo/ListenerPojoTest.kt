package com.didi.unifylogin.listener.pojo

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenerPojoTest {

    @Test
    fun faceParamChainsItsSetters() {
        val p = FaceParam().setToken("t").setOrderId("o1").setEnabled(true)
        p.setFaceType(3)
        assertEquals(listOf<Any?>("t", "o1", true, 3), listOf(p.token, p.orderId, p.isEnabled, p.faceType))
    }

    @Test
    fun webViewModelHoldsTheActivityWeakly() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val model = WebViewModel()
        model.setTitle("Terms")
        model.setUrl("about:blank")
        model.setActivity(activity)
        assertEquals(listOf("Terms", "about:blank"), listOf(model.title, model.url))
        assertSame(activity, model.activity)
        model.activityRef.clear()
        assertNull(model.activity)
    }
}
