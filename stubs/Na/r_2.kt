// Stand-in for kotlin's removeAll under its shrunk facade name: r removes the list's items the predicate accepts.
package Na

object r_2 {
    @JvmStatic fun r(predicate: (Any?) -> Boolean, list: MutableList<Any?>) = list.removeAll(predicate)
}
