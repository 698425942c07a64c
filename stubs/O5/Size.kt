// Stand-ins for Coil's Size (with its ORIGINAL) and Dimension (Pixels and Undefined).
package O5

sealed class c_2

class a_2(@JvmField val a: Int) : c_2()

class b_2 private constructor() : c_2() {
    companion object {
        @JvmField val a = b_2()
    }
}

class i_2(@JvmField val a: c_2, @JvmField val b: c_2) {
    companion object {
        @JvmField val c = i_2(b_2.a, b_2.a)
        @JvmField val ORIGINAL = c
    }
}
