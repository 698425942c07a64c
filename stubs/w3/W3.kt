// Stand-ins for Media3's MediaCodecAudioRenderer (v_2; O1 its event dispatcher, whose X is the handler) and the runnable that reports a sink error (g_2).
package w3

import android.os.Handler

class EventDispatcher(@JvmField val X: Handler?) {
    val errors = ArrayList<Exception?>()
}

class v_2(@JvmField val O1: EventDispatcher)

class g_2(private val dispatcher: EventDispatcher, private val error: Exception?, private val kind: Int) : Runnable {
    override fun run() {
        dispatcher.errors.add(error)
    }
}
