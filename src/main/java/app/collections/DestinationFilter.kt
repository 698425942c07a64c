/*
 * Keeps a destination only when its key is missing from the source's map. Both filterKind branches
 * run the same check and return a Boolean.
 */
package app.collections

import t4.v_2

class DestinationFilter(
    @JvmField val filterSource: e_2, @JvmField val filterKind: Int
) : Function1<Any, Any> {

    override fun invoke(o: Any): Any {
        val destination =
            o as v_2

        when (filterKind) {
            0 -> {

                return !this.filterSource.l_2.containsKey(destination.Y.a)
            }

            else -> return !this.filterSource.l_2.containsKey(destination.Y.a)
        }
    }

}
