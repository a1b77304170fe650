/*
 * Checks that PoiRequestSerializer writes each field's value as JSON, one after another, without
 * field names.
 */
package com.sdk.poibase

import org.junit.Assert.assertEquals
import org.junit.Test

class PoiRequestSerializerTest {
    private class Request(val city: Int, val keyword: String, val tags: List<String>, val extra: String?)

    @Test
    fun writesFieldValuesWithoutKeys() {
        val body = PoiRequestSerializer().serialize(Request(1, "park", listOf("a", "b"), null))
        /**
         * The null extra adds nothing to the body.
         */
        assertEquals("""1"park"["a","b"]""", body.readBytes().decodeToString())
    }
}
