/*
 * Checks replaceIf, which returns the replacement only when the predicate holds, and
 * safeNumLargeThan0, which replaces negatives with the fallback but keeps zero, for both Int and
 * Long.
 */
package com.didi.sdk.the_one_executors

import org.junit.Assert.assertEquals
import org.junit.Test

class ExecutorUtilsKtTest {

    @Test
    fun replaceIfAndSafeNumLargeThan0() {
        assertEquals(9, 4.replaceIf({ it % 2 == 0 }, 9))
        assertEquals(5, 5.replaceIf({ it % 2 == 0 }, 9))
        assertEquals(3, (-5).safeNumLargeThan0(3))
        assertEquals(0, 0.safeNumLargeThan0(3))
        assertEquals(8, 8.safeNumLargeThan0(3))
        assertEquals(3L, (-1L).safeNumLargeThan0(3L))
        assertEquals(0L, 0L.safeNumLargeThan0(3L))
        assertEquals(-2L, 10L.replaceIf({ it > 5 }, -2L))
    }
}
