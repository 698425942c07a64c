// Stand-in for Compose UI's text-input session: the holder it is kept in (a) and the input state it started from (b).
package K1

class D_2(@JvmField val a: Any?, @JvmField val b: Any?)
