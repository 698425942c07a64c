// Stand-in for Coil's ImageLoader and RealImageLoader.
package app.image

import app.image.request.ImageOutcome
import app.image.request.ImageSpec

interface ImagePipeline

/** No pipeline: [execute] hands the request to [fetch]. */
class ImagePipelineImpl(private val fetch: suspend (ImageSpec) -> ImageOutcome) : ImagePipeline {
    suspend fun execute(request: ImageSpec): ImageOutcome = fetch(request)
}
