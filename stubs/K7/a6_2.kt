// Stand-in for Compose foundation's bringIntoView under its shrunk facade name: hands the request to the responder.
package K7

object a6_2 {
    @JvmStatic
    fun a(responder: r0.f_2, request: Any?, continuation: Any?): Any? {
        responder.a.add(request)
        return Unit
    }
}
