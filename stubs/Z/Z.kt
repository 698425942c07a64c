// Stand-ins for a value listener (Z.I_2) and an iterable over a parsed dex file's class defs (Z.a_2).
package Z

interface I_2 {
    fun a(value: Any?)
}

class a_2(private val dexFile: Z5.g_2, private val kind: Int) : Iterable<Z5.b_2> {
    override fun iterator(): Iterator<Z5.b_2> = dexFile.classes.iterator()
}
