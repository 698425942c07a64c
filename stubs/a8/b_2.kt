// Stand-in for the Android canvas holder of Compose's draw context: its canvas (Y).
package a8

class b_2(@JvmField val Y: Any?)
