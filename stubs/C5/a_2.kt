// Stand-in for an unidentified library class as its flows use it: a state flow it watches (o0) and a shared flow it passes values on to (Z).
package C5

import kotlinx.coroutines.flow.MutableSharedFlow

class a_2(@JvmField val o0: Any?) {
    @JvmField val Z = MutableSharedFlow<Any?>(replay = 1)
}
