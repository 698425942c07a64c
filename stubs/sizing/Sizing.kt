// Stand-ins for Coil's SizeResolver, fixed size resolver and Size under the readable names the code uses.
package sizing

typealias SizeResolver = size.ContentMeasurer

typealias Size = O5.i_2

class FixedSizeResolver(private val size: Size) : SizeResolver {
    override fun size(continuation: kotlin.coroutines.Continuation<Any?>): Any? = size
}
