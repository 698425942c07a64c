/*
 * Keeps a string only when the key source's collection lacks it. Each filterKind value gives the
 * same result.
 */
package app.collections

import t4.s_2

class KeyNotInSetPredicate(@JvmField val keySource: s_2, @JvmField val filterKind: Int) :
    Function1<Any, Any> {


    override fun invoke(o: Any): Any {
        val key =
            o as String
        when (filterKind) {
            0 -> {
                return !this.keySource.c().contains(key)

            }

            else -> return !this.keySource.c().contains(key)
        }
    }

}
