/*
 * Checks DNetWorkUtils with a subclass whose ping always fails and counts its calls, using
 * Robolectric's shadow network state. Biz-state listening only takes effect while the network
 * toggle is on and listening is started. hasValidNetwork needs both the INTERNET and VALIDATED
 * capabilities. checkNetworkAsync runs on the Ordinary worker only when the network toggle is on
 * and the disabled toggle is off. Each check is also limited to one per minimum interval. An
 * offline result is reported with the current biz state.
 */
package com.didichuxing.bigdata.dp.locsdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.didi.flp.utils.ApolloProxy
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.bigdata.dp.locsdk.biz.BizManager
import com.didichuxing.bigdata.dp.locsdk.biz.BizState
import com.didichuxing.bigdata.dp.locsdk.common.utils.ordinaryWorkThreadDispatcher
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DNetWorkUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** The host's side of the ping: a test never reaches the fixed address. */
    private var pingAnswers = 0
    /**
     * Counting pings shows which paths fall back to a ping: only a network with INTERNET but
     * without VALIDATED does.
     */
    private val net = object : DNetWorkUtils() {
        override fun pingNetwork(): Boolean {
            pingAnswers++
            return false
        }
    }

    /**
     * The toggles are global, so they are reset after every test to keep each test independent.
     */
    @After
    fun resetToggles() {
        Apollo.setToggle(ApolloProxy.TOGGLE_NETWORK, false)
        Apollo.setToggle(Config.TOGGLE_DISABLED, false)
    }

    /**
     * Replaces the active network's capabilities with exactly the ones given.
     */
    private fun setNetwork(vararg capabilities: Int) {
        val caps = ShadowNetworkCapabilities.newInstance()
        capabilities.forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * The worker runs tasks in order (see ThreadDispatcherTest), so once this latch task runs,
     * every check posted before it has finished.
     */
    private fun drainOrdinary() {
        val done = CountDownLatch(1)
        ordinaryWorkThreadDispatcher.post { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    /**
     * Keeps only network-state events from the logs under the OmegaSDK tag.
     */
    private fun networkReports() = ShadowLog.getLogsForTag(OmegaSDK.TAG).filter { it.msg.startsWith(OmegaUtils.EVENT_NETWORK_STATE) }

    @Test
    fun listensToBizStateOnlyWhileEnabledAndStarted() {
        val biz = BizManager.getInstance()
        // With the network toggle off, startListening does not subscribe, so the notification
        // below leaves bizState null.
        net.startListening()
        biz.notifyBizStateChanged(BizState.SERVING, "tag", "serving")
        assertNull(net.bizState)

        Apollo.setToggle(ApolloProxy.TOGGLE_NETWORK, true)
        net.startListening()
        biz.notifyBizStateChanged(BizState.SERVING, "tag", "serving")
        assertEquals(BizState.SERVING, net.bizState)
        assertEquals("serving", net.bizStateName)

        // After stopListening, later notifications no longer change the stored state.
        net.stopListening()
        biz.notifyBizStateChanged(BizState.IDLE, "tag", "idle")
        assertEquals(BizState.SERVING, net.bizState)
    }

    @Test
    fun validatedNetworkNeedsInternetAndValidated() {
        setNetwork(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        assertTrue(net.hasValidNetwork(context))
        // A validated network counts as online without any ping.
        assertTrue(net.checkNetworkOnline(context))
        setNetwork(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        assertFalse(net.hasValidNetwork(context))
        setNetwork(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        assertFalse(net.hasValidNetwork(context))
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(net.hasValidNetwork(context))
        // No default network, no network info, or a null context all give false.
        assertFalse(net.hasValidNetwork(null))
        // hasValidNetwork never falls back to the ping.
        assertEquals(0, pingAnswers)
    }

    @Test
    fun asyncCheckIsGatedAndReportsOffline() {
        setNetwork(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The network toggle is still off, so this call does nothing.
        net.checkNetworkAsync(context)
        Apollo.setToggle(ApolloProxy.TOGGLE_NETWORK, true)
        Apollo.setToggle(Config.TOGGLE_DISABLED, true)
        // The disabled toggle blocks the check even with the network toggle on.
        net.checkNetworkAsync(context)
        drainOrdinary()
        // Neither blocked call got far enough to stamp the check time.
        assertEquals(0L, net.lastCheckTime)

        Apollo.setToggle(Config.TOGGLE_DISABLED, false)
        // Sets the biz state directly so the report has values to carry.
        net.onBizStateChanged(BizState.SERVING, "tag", "serving")
        net.checkNetworkAsync(context)
        drainOrdinary()
        assertFalse(net.networkOnline)
        // INTERNET without VALIDATED falls back to one ping, which fails, so the result is
        // offline.
        assertEquals(1, pingAnswers)
        val report = networkReports().single().msg
        assertTrue(report, report.contains("online=false") && report.contains("biz_state=SERVING")
            && report.contains("biz_state_name=serving"))

        // Within the interval nothing runs, though the network is back.
        setNetwork(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        net.checkNetworkAsync(context)
        drainOrdinary()
        assertFalse(net.networkOnline)

        // Moves the last check back by exactly the minimum interval so that the next call is
        // allowed to run.
        net.lastCheckTime -= ApolloProxy.getInstance().networkParams.minIntervalMillis
        net.checkNetworkAsync(context)
        drainOrdinary()
        assertTrue(net.networkOnline)
        assertEquals(1, networkReports().size)
        // Going back online adds no report and needs no ping, since the network is now validated.
        assertEquals(1, pingAnswers)
    }

}
