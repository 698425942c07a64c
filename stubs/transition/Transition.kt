// Stand-ins for Coil's Transition, its factory, the crossfade and none transitions, and a drawable source.
package transition

import android.graphics.drawable.Drawable
import request.ImageResult

interface Transition {
    fun interface Factory {
        fun create(target: Any?, result: ImageResult): Transition
    }
}

object NoneTransition : Transition, Transition.Factory {
    override fun create(target: Any?, result: ImageResult): Transition = this
}

class CrossfadeTransition(@JvmField val durationMillis: Int) : Transition {
    class Factory(private val durationMillis: Int) : Transition.Factory {
        /**
         * This always crossfades, while Coil's factory gives no transition when the image came
         * from the memory cache.
         */
        override fun create(target: Any?, result: ImageResult): Transition = CrossfadeTransition(durationMillis)
    }
}

interface DrawableSource {
    fun drawable(): Drawable?
}
