// Stand-in for Media3's RendererCapabilities.create: the support flags combined into one int.
package u3

object e_2 {
    @JvmStatic
    fun f(formatSupport: Int, adaptiveSupport: Int, tunnelingSupport: Int, hardwareAcceleration: Int) =
        formatSupport or adaptiveSupport or tunnelingSupport or hardwareAcceleration
}
