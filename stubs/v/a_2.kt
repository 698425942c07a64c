// Stand-in for CameraX's Camera2ImplConfig under a shrunk name: the options it was built from.
package v

import J.S_2

class a_2(@JvmField val config: S_2, @JvmField val kind: Int)
