// Stand-in for Flutter's standard message codec (the engine can't be had here): a type byte below
// 129, then the value. Whole numbers go out as 8 bytes and come back as Long; lists and maps write
// and read each element through writeValue and readValue, so a subclass's types nest inside them.
package io.flutter.plugin.common

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

open class StandardMessageCodec {
    /**
     * Null encodes to a one-byte message here; Flutter's codec returns null instead.
     */
    fun encodeMessage(message: Any?): ByteBuffer =
        ByteBuffer.wrap(ByteArrayOutputStream().also { writeValue(it, message) }.toByteArray())

    fun decodeMessage(message: ByteBuffer): Any? = readValue(message)

    protected open fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            null -> stream.write(NULL)
            true -> stream.write(TRUE)
            false -> stream.write(FALSE)
            is Int, is Long -> {
                stream.write(LONG)
                stream.write(ByteBuffer.allocate(8).putLong((value as Number).toLong()).array())
            }
            is Double -> {
                stream.write(DOUBLE)
                stream.write(ByteBuffer.allocate(8).putDouble(value).array())
            }
            is String -> {
                val bytes = value.toByteArray()
                stream.write(STRING)
                writeSize(stream, bytes.size)
                stream.write(bytes)
            }
            is List<*> -> {
                stream.write(LIST)
                writeSize(stream, value.size)
                value.forEach { writeValue(stream, it) }
            }
            is Map<*, *> -> {
                stream.write(MAP)
                writeSize(stream, value.size)
                value.forEach { (key, item) -> writeValue(stream, key); writeValue(stream, item) }
            }
            else -> throw IllegalArgumentException("Unsupported value: $value")
        }
    }

    protected fun readValue(buffer: ByteBuffer): Any? = readValueOfType(buffer.get(), buffer)

    protected open fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? = when (type.toInt()) {
        NULL -> null
        TRUE -> true
        FALSE -> false
        LONG -> buffer.long
        DOUBLE -> buffer.double
        STRING -> String(ByteArray(buffer.int).also { buffer.get(it) })
        LIST -> List(buffer.int) { readValue(buffer) }
        MAP -> (0 until buffer.int).associate { readValue(buffer) to readValue(buffer) }
        else -> throw IllegalArgumentException("Message corrupted: unknown type $type")
    }

    /**
     * Always four bytes here; Flutter writes sizes below 254 in one byte.
     */
    private fun writeSize(stream: ByteArrayOutputStream, size: Int) {
        stream.write(ByteBuffer.allocate(4).putInt(size).array())
    }

    /**
     * These type codes differ from Flutter's, where DOUBLE is 6, STRING 7, LIST 12 and MAP 13.
     */
    private companion object {
        const val NULL = 0
        const val TRUE = 1
        const val FALSE = 2
        const val LONG = 3
        const val DOUBLE = 4
        const val STRING = 5
        const val LIST = 6
        const val MAP = 7
    }
}
