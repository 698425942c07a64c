// Stand-ins for Coil's ImageRequest and ImageResult under other names the code uses: the classes of package request.
package app.image.request

typealias ImageSpec = request.ImageRequest
typealias ImageOutcome = request.ImageResult
typealias ImageSuccess = request.SuccessResult
typealias ImageFailure = request.ErrorResult
