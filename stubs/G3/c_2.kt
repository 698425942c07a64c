// Stand-in for a Media3 holder whose value g is read, under its shrunk name.
package G3

class c_2(@JvmField val g: Any?)
