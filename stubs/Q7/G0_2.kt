// Stand-in for Media3's video event dispatcher: the listener Z_3 it dispatches to.
package Q7

class G0_2(@JvmField val Z_3: Any?)
