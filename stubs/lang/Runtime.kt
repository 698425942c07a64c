// Stand-ins for kotlin.Result's box and kotlin.Pair under the readable names the code uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lang

/** Boxes a raw result value (a value or a failure) as kotlin.Result. */
fun ResultBox(value: Any?): Any? = Result<Any?>(value)

typealias ValuePair = Pair<Any?, Any?>
