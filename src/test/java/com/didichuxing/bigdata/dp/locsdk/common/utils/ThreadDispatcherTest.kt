/*
 * Checks the two named worker dispatchers. Each one is found by name through
 * DLocationThreadDispatcherManager and runs posted tasks in order on a thread of its own name. A
 * task that throws is logged at ERROR without stopping later tasks. dsl runs its block on the
 * calling thread, and runDsl posts it to the worker.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ThreadDispatcherTest {

    /**
     * Waits until every task posted before this one has run, relying on the in-order execution
     * checked below.
     */
    private fun IThreadDispatcher.drain() {
        val done = CountDownLatch(1)
        post { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun workersRunTasksInOrderAndLogTaskExceptions() {
        for ((name, dispatcher) in listOf("Log" to logWorkThreadDispatcher, "Ordinary" to ordinaryWorkThreadDispatcher)) {
            assertSame(dispatcher, DLocationThreadDispatcherManager.findDispatcher(name))
            val ran = Collections.synchronizedList(ArrayList<String>())
            dispatcher.post { ran.add("1:" + Thread.currentThread().name) }
            // This task throws between two tasks that succeed, so the second task running shows
            // that the worker survives the exception.
            dispatcher.post { throw IllegalStateException("boom $name") }
            dispatcher.post { ran.add("2:" + Thread.currentThread().name) }
            dispatcher.drain()
            // Both tasks ran in order on a thread named after the dispatcher.
            assertEquals(listOf("1:$name", "2:$name"), ran)
            val logged = ShadowLog.getLogs().single { it.msg.contains("boom $name") }
            assertEquals(Log.ERROR, logged.type)
            // The log message begins with the exception class name.
            assertTrue(logged.msg.startsWith("java.lang.IllegalStateException"))
        }
        assertNotEquals(logWorkThreadDispatcher, ordinaryWorkThreadDispatcher)
    }

    @Test
    fun dslRunsInlineAndRunDslPosts() {
        val caller = Thread.currentThread()
        val threads = Collections.synchronizedList(ArrayList<Thread>())
        val dispatcher = ordinaryWorkThreadDispatcher
        // dsl runs the block at once on the caller's thread and returns the same dispatcher, so
        // calls can be chained.
        assertSame(dispatcher, dispatcher.dsl { threads.add(Thread.currentThread()) })
        assertEquals(listOf(caller), threads)
        dispatcher.runDsl { threads.add(Thread.currentThread()) }
        dispatcher.drain()
        assertEquals(2, threads.size)
        // runDsl ran its block later, on the Ordinary worker thread.
        assertEquals("Ordinary", threads[1].name)
    }
}
