// Stand-ins for Media3's ExoPlayer internals: a message to a target (delivered once, then marked processed), the playback exception, the player with its audio-session holder, and the becoming-noisy receiver with its player listener.
package playback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PlaybackFailure(message: String) : Exception(message)

fun interface MessageTarget {
    fun handleMessage(type: Int, payload: Any?)
}

class TargetMessage(@JvmField val target: MessageTarget, @JvmField val type: Int, @JvmField val payload: Any?) {
    @JvmField var processed = false

    fun markProcessed(processed: Boolean) {
        this.processed = processed
    }
}

class PlayerInternals

/** The player's audio-session holder: a store.ValueHolder whose third is the handler its tasks go to. */
class PlayerCore(@JvmField val context: Context, @JvmField val audioHolder: store.ValueHolder)

class PlayWhenReadyPlayer {
    /** The play-when-ready changes asked for: change reason, play when ready. */
    @JvmField val changes = ArrayList<Pair<Int, Boolean>>()

    fun updatePlayWhenReady(reason: Int, playWhenReady: Boolean) {
        changes.add(reason to playWhenReady)
    }
}

class NoisyListener(@JvmField val player: PlayWhenReadyPlayer)

class NoisyManager {
    @JvmField var receiverRegistered = false
}

class NoisyAudioReceiver(@JvmField val manager: NoisyManager, @JvmField val listener: NoisyListener) : BroadcastReceiver() {
    /**
     * Ignores every broadcast; Media3's receiver answers ACTION_AUDIO_BECOMING_NOISY by telling
     * its listener, whose player then stops playing when ready.
     */
    override fun onReceive(context: Context, intent: Intent) {}
}
