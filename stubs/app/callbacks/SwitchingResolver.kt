// Stand-in for Coil's SizeResolver as implemented by a multi-case callback: kind 7 waits for the painter's first drawn size.
package app.callbacks

import app.image.AsyncImagePainter
import app.image.CollectingFlow
import flow.FlowOps
import size.ContentMeasurer

class SwitchingResolver(val target: Any?, val kind: Int) : ContentMeasurer {
    override fun size(continuation: kotlin.coroutines.Continuation<Any?>): Any? = FlowOps.first(CollectingFlow((target as AsyncImagePainter).sizeFlow, 0), continuation)
}
