// Stand-ins for DataStore's SimpleActor (QueueWorker: its scope, message handler, queue and pending count) and a merged callback class holding one captured value (kind 5: an image painter's request target).
package app.util

class QueueWorker(@JvmField val scope: Any?, @JvmField val handler: Any?, @JvmField val channel: Any?, @JvmField val pending: Any?)

class SwitchingCallback(@JvmField val captured: Any?, @JvmField val kind: Int) {
    /** Kind 5: the load started; the painter shows the placeholder. */
    fun onStart(placeholder: android.graphics.drawable.Drawable?) {
        val painter = captured as app.image.AsyncImagePainter
        painter.updateState(app.image.LoadingState(placeholder?.let(painter::toPainter)))
    }
}
