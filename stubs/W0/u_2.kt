// Stand-in for Compose UI's platform text-input session: its job (a) and the value its factory made (b).
package W0

class u_2(@JvmField val a: kotlinx.coroutines.Job, @JvmField val b: Any?)
