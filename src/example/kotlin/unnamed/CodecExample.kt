/*
 * Prints the type byte and the decoded value for a list, a message, a nested PaywallInfo and an
 * enum sent through CustomMessageCodec.
 */
package unnamed

import org.junit.Test

/** Encodes and decodes through CustomMessageCodec: -Dvalues=a,2,… -Draw=N. */
class CodecExample {
    @Test
    fun run() {
        // Numeric entries become Long and the rest stay String, so "a,2" gives ["a", 2L].
        val values: List<Any?> = System.getProperty("values", "a,2").split(",").map { it.toLongOrNull() ?: it }
        val raw = System.getProperty("raw", "1").toInt()
        val message = CodecMessage144(values)
        val codec = CustomMessageCodec()
        for (value in listOf(values, message, PaywallInfo(listOf(message, CodecEnum129.ofRaw(raw))), CodecEnum143.ofRaw(raw))) {
            val encoded = codec.encodeMessage(value)
            println("type byte ${encoded.get(0).toInt() and 0xFF}: ${codec.decodeMessage(encoded)}")
        }
    }
}
