/*
 * Extends Flutter's standard platform-channel codec so that values of the listed enum and message
 * classes can be sent over the channel alongside the standard types. When writing, a known class
 * gets its own one-byte type code. Its payload then follows as a second, complete tagged value:
 * the enum's raw field, or the message flattened by toList. When reading, the base codec takes the
 * type byte off the buffer and passes it to readValueOfType, which reads the nested payload and
 * rebuilds the object with ofRaw or fromList. The two methods must use the same code for each
 * class, and any value or code neither of them knows goes to the base codec unchanged.
 */
package unnamed

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

// Type codes 129-143 carry enums as their raw int value, 144-213 carry messages encoded as lists.
class CustomMessageCodec : StandardMessageCodec() {
    /**
     * Called by the base readValue after it has already taken the type byte, so the buffer is
     * positioned at the payload. That payload is itself a full tagged value, because writeValue
     * below writes it through writeValue again. Branches are tested from top to bottom and each
     * custom branch leaves the method through its own return. Only the final else supplies the
     * value of the outer if expression.
     */
    override fun readValueOfType(
        type: Byte,
        buffer: ByteBuffer
    ): Any? {
        // Kotlin bytes are signed, so each code is turned into a byte before comparing. For
        // example, 129.toByte() is -127, which equals the byte 0x81 that stream.write(129) put on
        // the wire. Every code from 128 up maps to a negative byte this way, so no custom code
        // here can equal a non-negative type byte.
        return if (type == 129.toByte()) {
            // This is a hard cast. A null payload gives null, but a non-null payload of any type
            // other than Long throws ClassCastException instead of returning null. The message
            // branches further down behave differently.
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                // The Long is narrowed with toInt, which keeps only the low 32 bits; for example,
                // 4294967297 becomes 1. What is returned for an index the enum does not define is
                // decided inside CodecEnum129.ofRaw, not here.
                CodecEnum129.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 130.toByte()) {
            // Same steps as code 129, with 130.toByte() equal to -126: a null payload gives null,
            // otherwise the narrowed index goes to CodecEnum130.ofRaw.
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum130.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 131.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum131.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 132.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum132.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 133.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum133.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 134.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum134.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 135.toByte()) {
            // Code 135 arrives as the signed byte -121. The payload read right after it must be
            // the Long that writeValue produced from CodecEnum135.raw.
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum135.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 136.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum136.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 137.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum137.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 138.toByte()) {
            // Each enum class owns exactly one code in this chain. Reusing 138 for a second class
            // would leave that class unreachable here, because the first matching branch returns.
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum138.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 139.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum139.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 140.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum140.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 141.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum141.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 142.toByte()) {
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum142.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 143.toByte()) {
            // Code 143 is the last enum code, the byte -113. From 144 on, payloads are lists
            // rather than numbers.
            val enumIndex: Long? = readValue(buffer) as Long?
            return if (enumIndex != null) {
                CodecEnum143.ofRaw(enumIndex.toInt())
            } else null
        } else if (type == 144.toByte()) {
            // Message branches use a safe cast. If the payload decodes to anything other than a
            // List, such as a map or a string, the result is null and fromList is never called.
            // The element type is unchecked, so whatever the list holds is passed through without
            // inspection.
            return (readValue(buffer) as? List<Any?>)?.let {
                // The list was produced by readValue, which sends nested tagged values back
                // through this method. A list element that is itself one of these enums or
                // messages therefore reaches fromList already rebuilt, not as a raw number or
                // list.
                CodecMessage144.fromList(it)
            }
        } else if (type == 145.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage145.fromList(it)
            }
        } else if (type == 146.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage146.fromList(it)
            }
        } else if (type == 147.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage147.fromList(it)
            }
        } else if (type == 148.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage148.fromList(it)
            }
        } else if (type == 149.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage149.fromList(it)
            }
        } else if (type == 150.toByte()) {
            // Code 150 (byte -106) follows the same list path. The element positions fromList
            // reads must match the order CodecMessage150.toList writes.
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage150.fromList(it)
            }
        } else if (type == 151.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage151.fromList(it)
            }
        } else if (type == 152.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage152.fromList(it)
            }
        } else if (type == 153.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage153.fromList(it)
            }
        } else if (type == 154.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage154.fromList(it)
            }
        } else if (type == 155.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage155.fromList(it)
            }
        } else if (type == 156.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage156.fromList(it)
            }
        } else if (type == 157.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage157.fromList(it)
            }
        } else if (type == 158.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage158.fromList(it)
            }
        } else if (type == 159.toByte()) {
            // Code 159 belongs to PaywallInfo rather than to a numbered class. The PaywallInfo
            // branch in writeValue writes the same 159, so the two branches must be changed
            // together.
            return (readValue(buffer) as? List<Any?>)?.let {
                PaywallInfo.fromList(it)
            }
        } else if (type == 160.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage160.fromList(it)
            }
        } else if (type == 161.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage161.fromList(it)
            }
        } else if (type == 162.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage162.fromList(it)
            }
        } else if (type == 163.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage163.fromList(it)
            }
        } else if (type == 164.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage164.fromList(it)
            }
        } else if (type == 165.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage165.fromList(it)
            }
        } else if (type == 166.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage166.fromList(it)
            }
        } else if (type == 167.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage167.fromList(it)
            }
        } else if (type == 168.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage168.fromList(it)
            }
        } else if (type == 169.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage169.fromList(it)
            }
        } else if (type == 170.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage170.fromList(it)
            }
        } else if (type == 171.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage171.fromList(it)
            }
        } else if (type == 172.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage172.fromList(it)
            }
        } else if (type == 173.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage173.fromList(it)
            }
        } else if (type == 174.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage174.fromList(it)
            }
        } else if (type == 175.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage175.fromList(it)
            }
        } else if (type == 176.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage176.fromList(it)
            }
        } else if (type == 177.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage177.fromList(it)
            }
        } else if (type == 178.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage178.fromList(it)
            }
        } else if (type == 179.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage179.fromList(it)
            }
        } else if (type == 180.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage180.fromList(it)
            }
        } else if (type == 181.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage181.fromList(it)
            }
        } else if (type == 182.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage182.fromList(it)
            }
        } else if (type == 183.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage183.fromList(it)
            }
        } else if (type == 184.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage184.fromList(it)
            }
        } else if (type == 185.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage185.fromList(it)
            }
        } else if (type == 186.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage186.fromList(it)
            }
        } else if (type == 187.toByte()) {
            // Code 187 decodes EventInfo. It is paired with the EventInfo branch in writeValue,
            // which emits 187.
            return (readValue(buffer) as? List<Any?>)?.let {
                EventInfo.fromList(it)
            }
        } else if (type == 188.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage188.fromList(it)
            }
        } else if (type == 189.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage189.fromList(it)
            }
        } else if (type == 190.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage190.fromList(it)
            }
        } else if (type == 191.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage191.fromList(it)
            }
        } else if (type == 192.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage192.fromList(it)
            }
        } else if (type == 193.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage193.fromList(it)
            }
        } else if (type == 194.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage194.fromList(it)
            }
        } else if (type == 195.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage195.fromList(it)
            }
        } else if (type == 196.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage196.fromList(it)
            }
        } else if (type == 197.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage197.fromList(it)
            }
        } else if (type == 198.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage198.fromList(it)
            }
        } else if (type == 199.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage199.fromList(it)
            }
        } else if (type == 200.toByte()) {
            // Code 200 is the byte -56. The chain gives a fixed, linear number of comparisons per
            // value, and codes near the end, like this one, are reached only after every earlier
            // test fails.
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage200.fromList(it)
            }
        } else if (type == 201.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage201.fromList(it)
            }
        } else if (type == 202.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage202.fromList(it)
            }
        } else if (type == 203.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage203.fromList(it)
            }
        } else if (type == 204.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage204.fromList(it)
            }
        } else if (type == 205.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage205.fromList(it)
            }
        } else if (type == 206.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage206.fromList(it)
            }
        } else if (type == 207.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage207.fromList(it)
            }
        } else if (type == 208.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage208.fromList(it)
            }
        } else if (type == 209.toByte()) {
            // Code 209 decodes PlacementNotFoundPresentationResult, matching the write branch for
            // that class.
            return (readValue(buffer) as? List<Any?>)?.let {
                PlacementNotFoundPresentationResult.fromList(it)
            }
        } else if (type == 210.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage210.fromList(it)
            }
        } else if (type == 211.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage211.fromList(it)
            }
        } else if (type == 212.toByte()) {
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage212.fromList(it)
            }
        } else if (type == 213.toByte()) {
            // Code 213 is the highest custom code, the byte -43.
            return (readValue(buffer) as? List<Any?>)?.let {
                CodecMessage213.fromList(it)
            }
        } else {
            // Every code not handled above reaches the standard decoder, including the base
            // codec's own small codes for null, numbers, strings, lists and maps. The standard
            // codec throws on a code it does not know either.
            super.readValueOfType(type, buffer)
        }
    }

    /**
     * Entry point for every value written, including values nested inside lists and maps, because
     * the base codec writes container elements through this overridable method. Each custom branch
     * writes one type byte and then calls writeValue again for the payload. The payload therefore
     * carries its own standard tag, and readValueOfType can fetch it with a plain readValue.
     */
    override fun writeValue(
        stream: ByteArrayOutputStream,
        value: Any?
    ) {
        // The is checks run in order and the first match wins, so order matters only if one of
        // these classes extends another. A null value matches none of them and goes to the base
        // codec, which writes its null marker.
        if (value is CodecEnum129) {
            // OutputStream.write(Int) keeps only the low eight bits, so 129 is written as the
            // single byte 0x81. readValueOfType sees it as -127.
            stream.write(129)
            // The raw field is written through this same method, so the base codec encodes it
            // according to its runtime type. The read side casts the decoded payload to Long.
            writeValue(stream, value.raw)
        } else if (value is CodecEnum130) {
            stream.write(130)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum131) {
            stream.write(131)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum132) {
            stream.write(132)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum133) {
            stream.write(133)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum134) {
            stream.write(134)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum135) {
            stream.write(135)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum136) {
            // A value of CodecEnum136 is written as the byte 136 followed by its tagged raw value.
            // Reading that back passes through the 136 branch above, which calls
            // CodecEnum136.ofRaw.
            stream.write(136)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum137) {
            stream.write(137)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum138) {
            stream.write(138)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum139) {
            stream.write(139)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum140) {
            stream.write(140)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum141) {
            stream.write(141)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum142) {
            stream.write(142)
            writeValue(stream, value.raw)
        } else if (value is CodecEnum143) {
            stream.write(143)
            writeValue(stream, value.raw)
        } else if (value is CodecMessage144) {
            // The message is flattened with toList, and the list goes through the standard list
            // encoding. Each element goes back through this method, so a field holding one of
            // these enums or messages gets its own custom tag. On reading, fromList receives the
            // elements in the same positions.
            stream.write(144)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage145) {
            stream.write(145)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage146) {
            stream.write(146)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage147) {
            stream.write(147)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage148) {
            stream.write(148)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage149) {
            stream.write(149)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage150) {
            stream.write(150)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage151) {
            stream.write(151)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage152) {
            stream.write(152)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage153) {
            stream.write(153)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage154) {
            stream.write(154)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage155) {
            stream.write(155)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage156) {
            stream.write(156)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage157) {
            stream.write(157)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage158) {
            stream.write(158)
            writeValue(stream, value.toList())
        } else if (value is PaywallInfo) {
            // PaywallInfo takes code 159, between CodecMessage158 and CodecMessage160, matching
            // its read branch.
            stream.write(159)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage160) {
            stream.write(160)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage161) {
            stream.write(161)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage162) {
            stream.write(162)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage163) {
            stream.write(163)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage164) {
            stream.write(164)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage165) {
            stream.write(165)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage166) {
            stream.write(166)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage167) {
            stream.write(167)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage168) {
            stream.write(168)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage169) {
            stream.write(169)
            // Code 169 is written here and decoded by the CodecMessage169 branch in
            // readValueOfType. Changing the number on only one side would make the receiver
            // rebuild a different class or fail the cast.
            writeValue(stream, value.toList())
        } else if (value is CodecMessage170) {
            stream.write(170)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage171) {
            stream.write(171)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage172) {
            stream.write(172)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage173) {
            stream.write(173)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage174) {
            stream.write(174)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage175) {
            stream.write(175)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage176) {
            stream.write(176)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage177) {
            stream.write(177)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage178) {
            stream.write(178)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage179) {
            stream.write(179)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage180) {
            stream.write(180)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage181) {
            stream.write(181)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage182) {
            stream.write(182)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage183) {
            stream.write(183)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage184) {
            stream.write(184)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage185) {
            stream.write(185)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage186) {
            stream.write(186)
            writeValue(stream, value.toList())
        } else if (value is EventInfo) {
            // EventInfo is written with code 187, the same code its read branch tests for.
            stream.write(187)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage188) {
            stream.write(188)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage189) {
            stream.write(189)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage190) {
            stream.write(190)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage191) {
            stream.write(191)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage192) {
            stream.write(192)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage193) {
            stream.write(193)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage194) {
            stream.write(194)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage195) {
            stream.write(195)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage196) {
            stream.write(196)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage197) {
            stream.write(197)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage198) {
            stream.write(198)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage199) {
            stream.write(199)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage200) {
            // Code 200 is written as the byte 0xC8, which the read side compares against
            // 200.toByte(), that is, -56.
            stream.write(200)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage201) {
            stream.write(201)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage202) {
            stream.write(202)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage203) {
            stream.write(203)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage204) {
            stream.write(204)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage205) {
            stream.write(205)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage206) {
            stream.write(206)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage207) {
            stream.write(207)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage208) {
            stream.write(208)
            writeValue(stream, value.toList())
        } else if (value is PlacementNotFoundPresentationResult) {
            // PlacementNotFoundPresentationResult uses code 209, paired with its read branch.
            stream.write(209)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage210) {
            stream.write(210)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage211) {
            stream.write(211)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage212) {
            stream.write(212)
            writeValue(stream, value.toList())
        } else if (value is CodecMessage213) {
            // Code 213 is the last custom code. Anything after this branch is left to the standard
            // encoding.
            stream.write(213)
            writeValue(stream, value.toList())
        } else {
            // Values of no listed class, such as strings, numbers, lists, maps and null, are
            // written with the standard encoding and its own type byte. The base codec throws for
            // a type it does not support.
            super.writeValue(stream, value)
        }
    }
}
