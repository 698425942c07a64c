// Stand-in for a Compose UI composition local under its shrunk name (a), read as a node's key.
package s1

object Z_2 {
    @JvmField val a = Any()
}
