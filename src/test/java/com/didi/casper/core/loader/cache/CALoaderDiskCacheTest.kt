/*
 * Runs the loader disk cache against a real directory under the app cache dir. clear deletes the
 * whole tree and returns true. removeExpiredData deletes files past the configured age, then, if
 * more than maxfiles remain, deletes the oldest half by modification time. It gives null when the
 * directory cannot be listed.
 */
package com.didi.casper.core.loader.cache

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CALoaderDiskCacheTest {

    private val dir = File(RuntimeEnvironment.getApplication().cacheDir, "loader_test")

    /**
     * The name matches dir, and the last argument, one hour in milliseconds, is the age past which
     * the two-hour-old file counts as expired.
     */
    private fun cache(maxfiles: Int) = CALoaderDiskCache(CALoaderDiskCacheConfig("loader_test", maxfiles, 3_600_000L))

    @Test
    fun clearDeletesTheCacheDir() = runBlocking {
        File(dir, "card").mkdirs()
        File(dir, "card/template").writeText("t")
        File(dir, "preview").writeText("p")
        assertTrue(cache(10).clear())
        assertFalse(dir.exists())
    }

    @Test
    fun trimDeletesExpiredFilesThenTheOldestHalfPastMaxfiles() = runBlocking {
        val now = System.currentTimeMillis()
        dir.mkdirs()
        File(dir, "expired").apply { writeText("x"); setLastModified(now - 7_200_000L) }
        // f1 is the oldest, f5 the newest; all are fresh.
        for (i in 1..5) File(dir, "f$i").apply { writeText("$i"); setLastModified(now - (6 - i) * 60_000L) }
        assertEquals(Unit, cache(2).removeExpiredData())
        // Five fresh files exceed maxfiles 2, so 5 / 2 = 2 of the oldest go; three remain, which
        // is still above the limit.
        assertEquals(setOf("f3", "f4", "f5"), dir.list()!!.toSet())
        // No more than maxfiles: only expired files would go.
        assertEquals(Unit, cache(3).removeExpiredData())
        assertEquals(3, dir.list()!!.size)
        // A plain file where the directory should be can't be listed.
        dir.deleteRecursively()
        dir.writeText("not a directory")
        assertNull(cache(3).removeExpiredData())
    }
}
