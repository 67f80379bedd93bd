/*
 * Defines fifteen two-entry enums and seventy data classes that each wrap one list of values;
 * these are the types CustomMessageCodec writes and reads. An enum turns back from its raw value
 * through its own companion ofRaw. A message turns back through its companion fromList, and toList
 * gives the list again. Messages compare and hash by their list, element by element, which lets
 * CustomMessageCodecTest compare decoded values with assertEquals. In that test the number in a
 * name is the type byte written (129, 144), and the named classes fall in that numbering:
 * PaywallInfo at 159, EventInfo at 187 and PlacementNotFoundPresentationResult at 209.
 */
package unnamed

// The types CustomMessageCodec carries. Enums go over the wire as their raw value; ofRaw gives
// null for a raw value that no entry has. Messages go as the list of their values, in order.

enum class CodecEnum129(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
/**
 * ofRaw scans entries in declaration order and returns the first whose raw matches. With raws 0
 * and 1, ofRaw(1) gives SECOND and ofRaw(2) gives null. The wire value is raw, not ordinal, even
 * though the two agree here.
 */
enum class CodecEnum130(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
/**
 * Each enum has its own companion ofRaw, so a raw value means nothing until the type byte has
 * picked the enum. FIRST of CodecEnum131 and FIRST of CodecEnum132 are unequal, even though both
 * carry raw 0.
 */
enum class CodecEnum131(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
/**
 * ofRaw's return type is nullable, so a raw value outside 0..1 gives the caller null, not an
 * exception.
 */
enum class CodecEnum132(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
/**
 * An entry added with a raw value already in use would never come back from ofRaw, because
 * firstOrNull stops at the earlier entry.
 */
enum class CodecEnum133(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
/**
 * Enum entries are singletons, so an entry found by ofRaw is the same object as the constant and
 * compares equal by identity as well as by equals.
 */
enum class CodecEnum134(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
/**
 * CustomMessageCodecTest expects type 135 with payload 99 to decode to null, which matches
 * CodecEnum135.ofRaw(99) finding no entry.
 */
enum class CodecEnum135(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
enum class CodecEnum136(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
enum class CodecEnum137(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
enum class CodecEnum138(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
enum class CodecEnum139(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
enum class CodecEnum140(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
enum class CodecEnum141(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
enum class CodecEnum142(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }
/**
 * CodecExample passes CodecEnum143.ofRaw(-Draw) straight to the codec, so any raw other than 0 or
 * 1 sends null. CustomMessageCodecTest also nests CodecEnum143.SECOND inside a CodecMessage213.
 */
enum class CodecEnum143(val raw: Int) { FIRST(0), SECOND(1); companion object { fun ofRaw(raw: Int) = entries.firstOrNull { it.raw == raw } } }

/**
 * CustomMessageCodecTest expects type byte 144 for this class, and null when type 144 carries a
 * string instead of a list. CodecExample wraps the -Dvalues list in one.
 */
data class CodecMessage144(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage144(list) } }
/**
 * fromList keeps the list it is given without copying it, and toList hands back that same object.
 * Changing a mutable list after wrapping it therefore changes the message's equality and hash.
 */
data class CodecMessage145(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage145(list) } }
/**
 * fromList accepts a list of any length, including an empty one, so a message holds however many
 * values were encoded.
 */
data class CodecMessage146(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage146(list) } }
/**
 * Two different message classes holding equal lists are not equal, because data class equals also
 * checks the class.
 */
data class CodecMessage147(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage147(list) } }
/**
 * Elements compare with their own equals, so a list holding 1 as Int and one holding 1L give
 * unequal messages. The tests and CodecExample build integers as Long.
 */
data class CodecMessage148(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage148(list) } }
data class CodecMessage149(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage149(list) } }
/**
 * Elements may be null, enums or other messages. A nested message compares by its own list, so
 * equality reaches down through every level.
 */
data class CodecMessage150(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage150(list) } }
data class CodecMessage151(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage151(list) } }
/**
 * hashCode also comes from the list, so equal messages hash alike and can serve as map or set keys
 * as long as their lists stay unchanged.
 */
data class CodecMessage152(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage152(list) } }
data class CodecMessage153(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage153(list) } }
/**
 * toString prints the class name and the list, as in CodecMessage144(values=[a, 2]); that is the
 * form CodecExample prints after decoding.
 */
data class CodecMessage154(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage154(list) } }
data class CodecMessage155(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage155(list) } }
data class CodecMessage156(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage156(list) } }
/**
 * copy(values = …) makes a new message of the same class holding another list, and the original
 * keeps its own list.
 */
data class CodecMessage157(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage157(list) } }
data class CodecMessage158(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage158(list) } }
/**
 * PaywallInfo takes the place of 159, between CodecMessage158 and CodecMessage160, and
 * CustomMessageCodecTest expects type byte 159 for it. CodecExample nests a CodecMessage144 and an
 * enum in one.
 */
data class PaywallInfo(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = PaywallInfo(list) } }
data class CodecMessage160(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage160(list) } }
data class CodecMessage161(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage161(list) } }
data class CodecMessage162(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage162(list) } }
data class CodecMessage163(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage163(list) } }
data class CodecMessage164(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage164(list) } }
data class CodecMessage165(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage165(list) } }
data class CodecMessage166(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage166(list) } }
data class CodecMessage167(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage167(list) } }
data class CodecMessage168(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage168(list) } }
data class CodecMessage169(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage169(list) } }
data class CodecMessage170(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage170(list) } }
data class CodecMessage171(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage171(list) } }
data class CodecMessage172(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage172(list) } }
data class CodecMessage173(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage173(list) } }
data class CodecMessage174(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage174(list) } }
data class CodecMessage175(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage175(list) } }
data class CodecMessage176(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage176(list) } }
data class CodecMessage177(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage177(list) } }
data class CodecMessage178(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage178(list) } }
data class CodecMessage179(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage179(list) } }
data class CodecMessage180(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage180(list) } }
data class CodecMessage181(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage181(list) } }
data class CodecMessage182(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage182(list) } }
data class CodecMessage183(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage183(list) } }
data class CodecMessage184(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage184(list) } }
data class CodecMessage185(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage185(list) } }
data class CodecMessage186(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage186(list) } }
/**
 * EventInfo sits between CodecMessage186 and CodecMessage188, and CustomMessageCodecTest expects
 * type byte 187 for it.
 */
data class EventInfo(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = EventInfo(list) } }
data class CodecMessage188(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage188(list) } }
data class CodecMessage189(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage189(list) } }
data class CodecMessage190(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage190(list) } }
data class CodecMessage191(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage191(list) } }
data class CodecMessage192(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage192(list) } }
data class CodecMessage193(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage193(list) } }
data class CodecMessage194(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage194(list) } }
data class CodecMessage195(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage195(list) } }
data class CodecMessage196(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage196(list) } }
data class CodecMessage197(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage197(list) } }
data class CodecMessage198(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage198(list) } }
data class CodecMessage199(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage199(list) } }
data class CodecMessage200(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage200(list) } }
data class CodecMessage201(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage201(list) } }
data class CodecMessage202(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage202(list) } }
data class CodecMessage203(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage203(list) } }
data class CodecMessage204(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage204(list) } }
data class CodecMessage205(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage205(list) } }
data class CodecMessage206(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage206(list) } }
data class CodecMessage207(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage207(list) } }
data class CodecMessage208(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage208(list) } }
/**
 * PlacementNotFoundPresentationResult stands at 209, between CodecMessage208 and CodecMessage210,
 * which is the type byte CustomMessageCodecTest expects. Read as a signed Kotlin Byte, that value
 * is -47.
 */
data class PlacementNotFoundPresentationResult(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = PlacementNotFoundPresentationResult(list) } }
data class CodecMessage210(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage210(list) } }
data class CodecMessage211(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage211(list) } }
data class CodecMessage212(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage212(list) } }
/**
 * CodecMessage213 is the last message type. CustomMessageCodecTest puts one holding a string, a
 * Long and an enum inside a CodecMessage144 to check that nesting round-trips.
 */
data class CodecMessage213(val values: List<Any?>) { fun toList() = values; companion object { fun fromList(list: List<Any?>) = CodecMessage213(list) } }
