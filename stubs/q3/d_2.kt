// Stand-in for Media3's Consumer: accept takes a value.
package q3

fun interface d_2 {
    fun accept(value: Any?)
}
