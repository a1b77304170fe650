/*
 * Robolectric tests of the callback chain. ResultParsingCallback turns a raw Bundle into typed
 * results or errors for a BaseCallback. TsmCallbackProxy carries calls to a binder or to its
 * static sDefaultImpl. TsmHandlerCallback binds and unbinds a service on messages. AppID goes
 * through its parcel form. Recorder receives every delivery, and the checks read its call list in
 * order.
 */
package com.unionpay.tsmservice.mi

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.os.Parcel
import android.os.Parcelable
import com.unionpay.tsmservice.mi.result.CheckPhoneNumberResult
import com.unionpay.tsmservice.mi.result.QueryPromotionResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TsmCallbackTest {
    /** The app's handler: records what reaches it. */
    private class Recorder : BaseCallback() {
        /**
         * There is one entry per delivery. A Kotlin template prints a null code as "null", so
         * "error::bad" means an empty code was passed.
         */
        val calls = mutableListOf<String>()
        var bundle: Bundle? = null
        override fun onResult(bundle: Bundle?) {
            this.bundle = bundle
            calls += "result"
        }
        override fun onError(errorCode: String?, errorDesc: String?) {
            calls += "error:$errorCode:$errorDesc"
        }
    }

    /**
     * Reads the first n strings of p's parcel form, so a result's fields are checked in the order
     * it writes them. It throws on a null p.
     */
    private fun strings(p: Parcelable?, n: Int): List<String?> {
        val parcel = Parcel.obtain()
        p!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return List(n) { parcel.readString() }.also { parcel.recycle() }
    }

    /**
     * Returns the same Bundle it handed over, because the callback is expected to edit it in
     * place: it adds errorCode, drops interfaceId and replaces result with a parcelable.
     */
    private fun parse(id: Int, app: Recorder, vararg values: Pair<String, String>): Bundle {
        val bundle = Bundle().apply {
            values.forEach { putString(it.first, it.second) }
            putInt("interfaceId", id)
        }
        ResultParsingCallback(null, app, id, 0).onResult(bundle)
        return bundle
    }

    @Test
    fun resultParsingBuildsResultsAndPassesErrors() {
        val app = Recorder()
        // For 1001, the JSON should become a CheckPhoneNumberResult that writes phoneNumber,
        // verifyMsg and verifyStatus in that order.
        val phone = parse(1001, app, "result" to """{"phoneNumber":"138","verifyMsg":"ok","verifyStatus":"1"}""")
        assertEquals(listOf("result"), app.calls)
        assertEquals("10000", phone.getString("errorCode"))
        assertFalse(phone.containsKey("interfaceId"))
        val check = phone.getParcelable<CheckPhoneNumberResult>("result")
        assertEquals(listOf("138", "ok", "1"), strings(check, 3))

        val promo = parse(1002, app, "result" to "promo-text")
        assertEquals(listOf("promo-text"), strings(promo.getParcelable<QueryPromotionResult>("result"), 1))
        assertFalse(promo.containsKey("interfaceId"))

        // Unparsable JSON for 1001 and an empty result for 1002 should go to onError with an empty
        // code and the errorDesc. For id 7, an errorCode of 10000 counts as a result, while 10019
        // is passed on with its description.
        app.calls.clear()
        parse(1001, app, "result" to "not json", "errorDesc" to "bad")
        parse(1002, app, "result" to "", "errorDesc" to "none")
        parse(7, app, "errorCode" to "10000")
        parse(7, app, "errorCode" to "10019", "errorDesc" to "busy")
        ResultParsingCallback(null, app, 1001, 0).onError("10001", "denied")
        assertEquals(
            listOf("error::bad", "error::none", "result", "error:10019:busy", "error:10001:denied"),
            app.calls
        )
    }

    @Test
    fun proxyTransactionsReachTheHandlerOrTheDefaultImpl() {
        val app = Recorder()
        // Calls through the proxy should reach the wrapped callback's own handling, so the result
        // is still parsed for 1002 and onMessage arrives as onError.
        val proxy = TsmCallbackProxy(ResultParsingCallback(null, app, 1002, 0))
        proxy.onResult(Bundle().apply { putString("result", "promo") })
        proxy.onMessage("10019", "busy")
        assertEquals(listOf("result", "error:10019:busy"), app.calls)
        assertEquals(listOf("promo"), strings(app.bundle!!.getParcelable<QueryPromotionResult>("result"), 1))

        val direct = Recorder()
        // A null bundle should arrive as null, not as an empty Bundle.
        TsmCallbackProxy(direct).onResult(null)
        assertEquals(listOf("result"), direct.calls)
        assertNull(direct.bundle)

        val fallback = Recorder()
        // A bare Binder handles none of the calls, so the first onMessage is expected to be lost.
        // Calls reach sDefaultImpl only after it is set, and because it is static, finally clears
        // it for later tests.
        val unhandled = TsmCallbackProxy(Binder())
        try {
            unhandled.onMessage("a", "b")
            TsmCallbackProxy.sDefaultImpl = fallback
            unhandled.onResult(Bundle().apply { putString("k", "v") })
            unhandled.onMessage("c", "d")
        } finally {
            TsmCallbackProxy.sDefaultImpl = null
        }
        assertEquals(listOf("result", "error:c:d"), fallback.calls)
        assertEquals("v", fallback.bundle!!.getString("k"))
    }

    @Test
    fun handlerBindsTheServiceAndDropsAnUnansweredBinding() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val handler = TsmHandlerCallback(null)
        // Idles the main looper after each message, so that work the handler posts has run before
        // the checks.
        fun send(what: Int) = handler.handleMessage(Message.obtain().apply { this.what = what })
            .also { shadowOf(Looper.getMainLooper()).idle() }

        // Message 0 binds even when nothing answers the intent, and message 1 then unbinds that
        // connection.
        assertTrue(send(0))
        assertEquals(1, app.boundServiceConnections.size)
        assertTrue(send(1))
        assertEquals(0, app.boundServiceConnections.size)
        assertEquals(1, app.unboundServiceConnections.size)

        val intent = Intent("com.unionpay.tsmservice.mi.TsmService").setPackage("com.miui.tsmclient")
        // Once the intent resolves, a repeated message 0 followed by message 1 should leave one
        // connection bound and add no unbinding. Message 2 is not handled.
        app.setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName("com.miui.tsmclient", "Tsm"), Binder())
        assertTrue(send(0))
        send(0)
        assertTrue(send(1))
        assertEquals(1, app.boundServiceConnections.size)
        assertEquals(1, app.unboundServiceConnections.size)
        assertFalse(send(2))
    }

    @Test
    fun appIdRoundTripsThroughItsCreator() {
        val parcel = Parcel.obtain()
        AppID("A0000003", "01").writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val id = AppID.CREATOR.createFromParcel(parcel) as AppID
        assertEquals("A0000003", id.appId)
        assertEquals("01", id.secondaryId)
        assertEquals(3, (AppID.CREATOR.newArray(3) as Array<AppID?>).size)
        parcel.recycle()
    }
}
