// Stand-in for a Media3 value made with a kind, only kept here.
package v3

class c_2(@JvmField val kind: Int)
