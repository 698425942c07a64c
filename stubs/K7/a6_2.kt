// Stand-ins for shrunk facades: Compose foundation's bringIntoView (a6_2.a hands the request to the responder), Navigation's destination hierarchy (N0_2.d, through each parent graph) and a graph's start destination (O0_2.b).
package K7

object a6_2 {
    @JvmStatic
    fun a(responder: r0.f_2, request: Any?, continuation: Any?): Any? {
        responder.a.add(request)
        return Unit
    }
}

object N0_2 {
    @JvmStatic fun d(destination: t4.v_2): Sequence<t4.v_2> = generateSequence(destination) { it.Y.token as? t4.v_2 }
}

object O0_2 {
    @JvmStatic fun b(graph: t4.x_2): t4.v_2 {
        var destination: t4.v_2 = graph
        while (destination is t4.x_2) destination = destination.start
        return destination
    }
}
