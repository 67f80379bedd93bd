/*
 * Checks that CustomMessageCodec writes each custom type under its own type byte and reads it back
 * equal. It also checks that malformed payloads become null and that standard values are left to
 * the base codec.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.nio.ByteBuffer

class CustomMessageCodecTest {
    private val codec = CustomMessageCodec()

    private fun roundTrip(value: Any?) = codec.decodeMessage(codec.encodeMessage(value))

    /**
     * Builds a message by hand from the given type byte and the base encoding of payload, so a
     * type can be paired with a payload it doesn't expect.
     */
    private fun decode(type: Int, payload: Any?) =
        codec.decodeMessage(ByteBuffer.wrap(byteArrayOf(type.toByte()) + codec.encodeMessage(payload).array()))

    @Test
    fun customTypesRoundTripUnderTheirCodes() {
        val nested = CodecMessage213(listOf("x", 1L, CodecEnum143.SECOND))
        val values = mapOf(
            129 to CodecEnum129.SECOND,
            144 to CodecMessage144(listOf(nested, CodecEnum130.FIRST, null)),
            159 to PaywallInfo(listOf(1.5)),
            187 to EventInfo(listOf("event")),
            209 to PlacementNotFoundPresentationResult(listOf(true)),
        )
        // code.toByte() wraps above 127, so 209 compares as -47, which is what get(0) returns for
        // that byte.
        values.forEach { (code, value) ->
            assertEquals(code.toByte(), codec.encodeMessage(value).get(0))
            assertEquals(value, roundTrip(value))
        }
    }

    @Test
    fun malformedPayloadsDecodeToNull() {
        assertNull(decode(129, null))
        assertNull(decode(135, 99))
        assertNull(decode(144, "not a list"))
    }

    @Test
    fun standardValuesPassThroughToTheBaseCodec() {
        val value = mapOf("key" to listOf(1L, 2.5, "text", false, null))
        assertEquals(value, roundTrip(value))
    }
}
