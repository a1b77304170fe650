/*
 * fromJson2 maps JSON onto the given class and leaves absent fields at their defaults. It returns
 * null for null input and throws JsonSyntaxException for truncated JSON instead of returning null.
 */
package com.didi.map.sdk.assistant.action

import com.didi.map.sdk.assistant.business.VoiceCommand
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonHelperTest {
    @Test
    fun parsesIntoTheClassNullGivesNullMalformedThrows() {
        val cmd = JsonHelper.fromJson2("""{"type":2,"text":"turn left","eventId":"e1"}""", VoiceCommand::class.java)
        assertEquals("(type:2, text:turn left, path:null, eventId:e1, voiceType:0)", cmd.toString())
        assertNull(JsonHelper.fromJson2(null, VoiceCommand::class.java))
        try {
            JsonHelper.fromJson2("{\"type\":", VoiceCommand::class.java)
            // Reached only when nothing was thrown; AssertionError escapes the catch and fails the
            // test.
            throw AssertionError("malformed json parsed")
        } catch (expected: JsonSyntaxException) {
        }
    }
}
