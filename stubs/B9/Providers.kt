// Stand-ins for a value provider (b_2, get) and the provider it wraps (d_2).
package B9

interface b_2 {
    fun get(): Any
}

class d_2(private val value: Any) : b_2 {
    override fun get() = value
}
