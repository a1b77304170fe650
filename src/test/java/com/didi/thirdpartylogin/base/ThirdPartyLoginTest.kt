/*
 * Tests ThirdPartyLoginManager, a global registry of login providers with log and track
 * forwarding, and result delivery in AbsThirdPartyLoginBase. Provider is a minimal provider whose
 * login only stores the listener, so a test can call notifySuccess and notifyFailure itself. The
 * manager keeps its providers and listeners in static state, so reset clears them before every
 * test and installs a log listener that collects messages into logs. Tracking runs on a background
 * thread, which is why those tests wait on latches instead of reading results at once.
 */
package com.didi.thirdpartylogin.base

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginTest {

    /**
     * The available flag lets a provider be registered yet skipped by lookup and filtering, and
     * the id passed to the base class is built from the type.
     */
    class Provider(private val type: String, private val available: Boolean = true) : AbsThirdPartyLoginBase("id-$type") {
        override fun getLoginType() = type
        override fun getSdkName() = "sdk-$type"
        override fun login(activity: Activity?, listener: ThirdPartyLoginListener?) {
            loginListener = listener
        }
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
        override fun isAvailable() = available
    }

    private val logs = mutableListOf<String>()

    @Before
    fun reset() {
        ThirdPartyLoginManager.thirdPartyLogins = null
        ThirdPartyLoginManager.trackListener = null
        ThirdPartyLoginManager.logListener = null
        // Every test starts with a listener that records log lines, and later assertions check
        // those lines.
        ThirdPartyLoginManager.setLogListener { logs.add(it) }
    }

    @Test
    fun managerRegistersRemovesFiltersAndLooksUp() {
        // Lookup on an empty registry returns null.
        assertNull(ThirdPartyLoginManager.getAvailableLogin("wx"))
        val off = Provider("wx", false)
        val wx = Provider("wx")
        val qq = Provider("qq")
        // A null provider still produces a log line, which is the first one expected below.
        ThirdPartyLoginManager.addThirdPartyLogin(null)
        listOf(off, wx, qq).forEach { ThirdPartyLoginManager.addThirdPartyLogin(it) }
        assertEquals(listOf("addThirdPartyLogin is null ", "addThirdPartyLogin :wx", "addThirdPartyLogin :wx",
                "addThirdPartyLogin :qq"), logs)
        // The unavailable wx registered first is skipped, so lookup returns the available provider
        // with the same type.
        assertSame(wx, ThirdPartyLoginManager.getAvailableLogin("wx"))
        // An empty type matches no provider.
        assertNull(ThirdPartyLoginManager.getAvailableLogin(""))
        assertTrue(ThirdPartyLoginManager.hasAvailableLogin())

        // filterAvailableLogins installs a new list without the unavailable providers instead of
        // changing the old one, so the list taken here still holds all three.
        val before = ThirdPartyLoginManager.getThirdPartyLogins()
        ThirdPartyLoginManager.filterAvailableLogins()
        assertEquals(listOf(wx, qq), ThirdPartyLoginManager.getThirdPartyLogins())
        assertEquals(listOf(off, wx, qq), before)

        ThirdPartyLoginManager.removeThirdPartyLogin(wx)
        assertNull(ThirdPartyLoginManager.getAvailableLogin("wx"))
        ThirdPartyLoginManager.removeThirdPartyLogin(qq)
        // After filtering and both removals, no provider is left.
        assertEquals(false, ThirdPartyLoginManager.hasAvailableLogin())
    }

    @Test
    fun logAndTrackAreForwardedAndEmptyParamsDropped() {
        // Passing null does not drop the listener installed in reset, because later log calls
        // still reach logs.
        ThirdPartyLoginManager.setLogListener(null)
        // An empty message is dropped rather than forwarded.
        ThirdPartyLoginManager.log("")
        ThirdPartyLoginManager.log("kept")
        assertEquals(listOf("kept"), logs)

        val events = mutableListOf<String>()
        // Only onTrack and onTrackEvent count down, and the event list is guarded because they may
        // run on another thread.
        val done = CountDownLatch(2)
        ThirdPartyLoginManager.setTrackListener(object : ThirdPartyLoginTrackListener {
            override fun onTrack(base: AbsThirdPartyLoginBase, name: String, category: String?, params: Map<String, Any>) {
                synchronized(events) { events.add("track $name $category $params ${base.loginType}") }
                done.countDown()
            }
            override fun onEvent(name: String, base: AbsThirdPartyLoginBase) {
                events.add("event $name ${base.loginType}")
            }
            override fun onTrackEvent(base: AbsThirdPartyLoginBase, name: String, params: Map<String, Any>) {
                synchronized(events) { events.add("trackEvent $name $params") }
                done.countDown()
            }
        })
        val wx = Provider("wx")
        // The empty key and the null value are dropped, so one track produces an onTrack with the
        // category and an onTrackEvent without it, both seeing only step=1.
        ThirdTrackUtil("login_sw", "auth").addParam("step", 1).addParam("", 2).addParam("none", null).track(wx)
        // A call without a provider is skipped and reaches no callback.
        ThirdPartyLoginManager.trackInBackground(null, "skipped", null, null)
        ThirdPartyLoginManager.trackEvent("old_sw", wx)
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The events are compared as a set because the background callbacks may arrive in any
        // order relative to onEvent.
        synchronized(events) {
            assertEquals(setOf("event old_sw wx", "track login_sw auth {step=1} wx", "trackEvent login_sw {step=1}"),
                    events.toSet())
        }
    }

    @Test
    fun queuedTrackReachesTheListenerSetWhenQueuedAfterItIsCleared() {
        // The gate holds the first onTrack on the background thread until the listener has been
        // cleared.
        val gate = CountDownLatch(1)
        // Each of the two tracks calls onTrack and onTrackEvent, which gives four countdowns.
        val done = CountDownLatch(4)
        ThirdPartyLoginManager.setTrackListener(object : ThirdPartyLoginTrackListener {
            override fun onTrack(base: AbsThirdPartyLoginBase, name: String, category: String?, params: Map<String, Any>) {
                gate.await(5, TimeUnit.SECONDS)
                done.countDown()
            }
            override fun onEvent(name: String, base: AbsThirdPartyLoginBase) {}
            override fun onTrackEvent(base: AbsThirdPartyLoginBase, name: String, params: Map<String, Any>) = done.countDown()
        })
        ThirdPartyLoginManager.trackInBackground(Provider("wx"), "first_sw", null, emptyMap())
        ThirdPartyLoginManager.trackInBackground(Provider("wx"), "second_sw", null, emptyMap())
        // Clearing the listener after queuing does not stop delivery, because each queued track
        // still reaches the listener that was set when it was queued.
        ThirdPartyLoginManager.setTrackListener(null)
        gate.countDown()
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun providerDeliversOneResultPerLogin() {
        val got = mutableListOf<String>()
        val listener = object : ThirdPartyLoginListener {
            override fun onSuccess(resp: com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp?) {}
            override fun onTokenReceived(accountId: String?, token: String?) { got.add("token $accountId $token") }
            override fun onFailure(e: Exception?) { got.add("failure ${e?.message}") }
        }
        val wx = Provider("wx")
        wx.login(null, listener)
        wx.notifySuccess("acc", "tok")
        // A failure after the success is logged but no longer reaches the listener, because the
        // provider delivers only one result per login.
        wx.notifyFailure(IllegalStateException("late"))
        // Logging in again installs the listener afresh, so the next result is delivered.
        wx.login(null, listener)
        wx.notifyFailure(IllegalStateException("denied"))
        wx.notifySuccess("acc", "again")
        assertEquals(listOf("token acc tok", "failure denied"), got)
        // Every notify call logs a line with the login type whether or not it was delivered, and
        // failure lines append the exception's toString.
        assertEquals(listOf("wx获取成功", "wx获取失败java.lang.IllegalStateException: late",
                "wx获取失败java.lang.IllegalStateException: denied", "wx获取成功"), logs)
    }
}
