// Stand-in for kotlinx-coroutines-android's HandlerContext (internal there): its handler (Z).
package lb

class c_2(@JvmField val Z: android.os.Handler)
