// Stand-in for Compose's merged no-argument lambda class; kind 14 reads the state a's value.
package B0

class g_2(@JvmField val a: K0.a1_2, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = a.value
}
