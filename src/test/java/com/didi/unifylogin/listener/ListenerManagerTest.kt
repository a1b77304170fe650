/*
 * Checks that each listener queue in ListenerManager keeps duplicate entries and that each remove
 * call takes out one entry. It also checks that a queue can be removed from while it is being
 * iterated. The manager's queues are shared across calls, so the test empties every queue before
 * it ends.
 */
package com.didi.unifylogin.listener

import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class ListenerManagerTest {

    /**
     * Builds a proxy of a listener interface whose equals compares identity and whose hashCode is
     * the identity hash, so a remove matches only the exact stub. Every other method returns null,
     * so a stub only works for methods with no primitive return.
     */
    private fun <T> stub(type: Class<T>): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
                when (m.name) { "equals" -> proxy === args[0]; "hashCode" -> System.identityHashCode(proxy); else -> null }
            })

    @Test
    fun queuesKeepDuplicatesAndRemoveOneAtATime() {
        val login = stub(LoginListeners.LoginListener::class.java)
        ListenerManager.addLoginListener(login)
        ListenerManager.addLoginListener(login)
        // The same listener was added twice, so one remove must leave exactly one entry.
        ListenerManager.removeLoginListener(login)
        assertEquals(listOf(login), ListenerManager.getLoginListeners().toList())
        // The second remove empties the login queue, which the five-queue check below expects.
        ListenerManager.removeLoginListener(login)

        val jump = stub(LoginListeners.LoginJumpListener::class.java)
        val out = stub(LoginListeners.LoginOutListener::class.java)
        val token = stub(LoginListeners.TokenListener::class.java)
        val biz = stub(LoginListeners.BizLoginListener::class.java)
        ListenerManager.addLoginJumpListener(jump)
        ListenerManager.addLoginOutListener(out)
        ListenerManager.addTokenListener(token)
        ListenerManager.addBizLoginListener(biz)
        // This is a lambda so that each call reads the queues afresh and sees the state after the
        // removals.
        val queues = { listOf(ListenerManager.getLoginListeners(), ListenerManager.getLoginJumpListeners(),
                ListenerManager.getLoginOutListeners(), ListenerManager.getTokenListeners(),
                ListenerManager.getBizLoginListeners()).map { it.toList() } }
        assertEquals(listOf(emptyList(), listOf(jump), listOf(out), listOf(token), listOf(biz)), queues())
        // removing while iterating is allowed by the queues
        ListenerManager.getLoginJumpListeners().forEach { ListenerManager.removeLoginJumpListener(it) }
        ListenerManager.removeLoginOutListener(out)
        ListenerManager.removeTokenListener(token)
        ListenerManager.removeBizLoginListener(biz)
        assertEquals(List(5) { emptyList<Any>() }, queues())
    }

}
