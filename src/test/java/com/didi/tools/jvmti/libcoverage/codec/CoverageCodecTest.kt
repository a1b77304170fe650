/*
 * Round-trips coverage data through CoverageCodec. It covers zlib compression and decompression of
 * byte arrays, Java serialization of a set of strings, and a single-line Base64 form of that
 * serialization.
 */
package com.didi.tools.jvmti.libcoverage.codec

import android.util.Base64
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

class CoverageCodecTest {
    @Test
    fun zlibAndBase64SetRoundTrip() {
        val data = ByteArray(10000) { (it % 7).toByte() }
        val packed = CoverageCodec.compress(data)
        // 0x78 is the first header byte of a zlib stream, so compress writes the zlib format
        // rather than raw deflate.
        assertEquals(0x78, packed[0].toInt() and 0xff)
        assertArrayEquals(data, CoverageCodec.decompress(packed))
        // An empty array also survives the round trip.
        assertArrayEquals(ByteArray(0), CoverageCodec.decompress(CoverageCodec.compress(ByteArray(0))))

        val set = hashSetOf("a.B#c", "d.E#f")
        val bytes = CoverageCodec.serialize(set)
        assertEquals(set, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
        val line = CoverageCodec.serializeToBase64(set)
        // The Base64 text has no line breaks, yet Android's DEFAULT decoding still gives back the
        // serialized bytes.
        assertFalse(line.contains('\n'))
        assertArrayEquals(bytes, Base64.decode(line, Base64.DEFAULT))
    }
}
