// Stand-in for Coil's AsyncImagePainter load coroutine: each request the painter holds is loaded (the latest wins) and its state handed to the painter.
package app.service.notification

import app.coroutines.SwitchingSuspendLambda
import app.image.AsyncImagePainter
import app.image.ImageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

class TaskContinuation(@JvmField val painter: AsyncImagePainter, completion: kotlin.coroutines.Continuation<Any?>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        (painter.requestState as K0.f0_2).flow
            .mapLatest { SwitchingSuspendLambda(painter, 8).invoke(it) }
            .collect { painter.updateState(it as ImageState) }
    }
}
