// Stand-ins for Coil's ImageRequest and results under other names the code uses: the classes of package request.
package imaging

typealias ImageRequest = request.ImageRequest
typealias ImageRequestBuilder = request.ImageRequestBuilder
typealias SuccessResult = request.SuccessResult
typealias ErrorResult = request.ErrorResult
