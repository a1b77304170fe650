/*
 * Checks that InstanceCache builds one instance per class through its no-argument constructor,
 * even a private one. It keeps that instance until it is removed or the cache is cleared. For a
 * class without such a constructor it returns null.
 */
package com.kf.universal.base.cache

import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The private constructor shows that the cache can still build classes whose constructor is not
 * public.
 */
class Single private constructor()
class Other
class NoDefault(val name: String)

class InstanceCacheTest {
    @Test
    fun cachesOnePerClassUntilRemovedOrCleared() {
        val single = InstanceCache.getInstance(Single::class.java)
        val other = InstanceCache.getInstance(Other::class.java)
        assertSame(single, InstanceCache.getInstance(Single::class.java))
        // Removing one class drops only its entry; Other's instance survives, as checked two lines
        // below.
        InstanceCache.removeInstance(Single::class.java)
        val second = InstanceCache.getInstance(Single::class.java)
        assertNotSame(single, second)
        assertSame(other, InstanceCache.getInstance(Other::class.java))
        InstanceCache.clearInstances()
        assertNotSame(second, InstanceCache.getInstance(Single::class.java))
        assertNotSame(other, InstanceCache.getInstance(Other::class.java))
        // no no-argument constructor: nothing is built or cached
        assertNull(InstanceCache.getInstance(NoDefault::class.java))
    }
}
