// Stand-in for Navigation's NavController: its back-stack map l_2, keyed by destination id.
package app.collections

class e_2 {
    @JvmField val l_2 = LinkedHashMap<Any?, Any?>()
}
