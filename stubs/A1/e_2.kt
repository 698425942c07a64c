// Stand-in for kotlin's KotlinNothingValueException under its shrunk name: the stdlib keeps the class internal, so e_2() makes one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package A1

fun e_2(): Throwable = kotlin.KotlinNothingValueException()
