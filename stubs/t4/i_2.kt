// Stand-in for Navigation's NavBackStackEntry: its destination (Z).
package t4

class i_2 {
    @JvmField var Z: v_2? = null
}
