// Stand-ins for Compose graphics' color spaces: a space (c_2, with the id a packed colour carries) and the named ones (d_2: sRGB t, Oklab x).
package e1

class c_2(@JvmField val name: String, @JvmField val id: Int)

object d_2 {
    @JvmField val t = c_2("sRGB", 0)
    @JvmField val x = c_2("Oklab", 16)
}
