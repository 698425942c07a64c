// Stand-ins for Coil's ImageLoader (j_2, its interceptors h) and EventListener (c_2), which the code names without an import.
package app.coroutines2

class j_2(@JvmField val h: List<D.Interceptor>)

open class c_2
