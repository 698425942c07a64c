// Stand-in for Retrofit's kotlinx-serialization converter factory: Y is its serializer format.
package x9

class c_2(@JvmField val Y: Any)
