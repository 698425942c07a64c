// Stand-in for Media3's AudioManagerCompat.getAudioManager: the context's AudioManager.
package audio

import android.content.Context
import android.media.AudioManager

object AudioManagers {
    @JvmStatic fun get(context: Context): AudioManager = context.getSystemService(AudioManager::class.java)!!
}
