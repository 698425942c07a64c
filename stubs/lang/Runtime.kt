// Stand-in for kotlin.Result's box under the readable name the code uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lang

/** Boxes a raw result value (a value or a failure) as kotlin.Result. */
fun ResultBox(value: Any?): Any? = Result<Any?>(value)
