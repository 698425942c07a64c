// Stand-in for an unknown library's value made from a number, only passed along.
package w8

class e_2(@JvmField val value: Int)
