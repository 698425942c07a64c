// Stand-in for an unknown library's value made from a number, only passed along.
package F1

class C_2(@JvmField val value: Int)
