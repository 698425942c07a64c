// Stand-in for Coil's default state transform: gives the state unchanged.
package transforms

class IdentityTransform(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1
}
