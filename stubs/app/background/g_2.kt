// Stand-in for Compose foundation's bring-into-view request: its bounds provider a and the continuation b resumed when done.
package app.background

import kotlin.coroutines.Continuation

class g_2(@JvmField val a: () -> c1.c_2?, @JvmField val b: Continuation<Unit>)
