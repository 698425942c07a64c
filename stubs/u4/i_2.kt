// Stand-ins for Navigation-compose's ComposeNavigator over its back stack state a (g is prepareForTransition, e is popBackStack) and a dispose result (r_2).
package u4

class i_2(@JvmField val a: K0.f0_2) {
    /** The entries in transition. */
    @JvmField val b = LinkedHashSet<t4.i_2>()

    fun g(entry: t4.i_2) {
        b.add(entry)
    }

    /** Pops popUpTo and every entry above it. */
    fun e(popUpTo: t4.i_2, saveState: Boolean) {
        // saveState is ignored here, while Navigation keeps the popped entries' saved state when
        // it is true.
        val stack = a.value as List<*>
        a.value = stack.subList(0, stack.indexOf(popUpTo)).toList()
    }
}

class r_2
