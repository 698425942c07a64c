// Stand-in for Compose UI's drag-and-drop node: a Modifier.Node whose linked child (A0) and last target (z0) the traversal clears.
package Z0

class f_2 : W0.q_2() {
    @JvmField var A0: Any? = null
    @JvmField var z0: Any? = null
}
