// Stand-ins for CameraX's use-case attach info (M0_2: session config a, use-case config b, attached e, active f), the configs (P0_2.F: the stream-use-case-set option) and stream spec it holds, and the session config builder that collects them (y0_2).
package J

class z0_2

class P0_2 {
    companion object {
        /** Whether a stream use case was set on the use case. */
        @JvmField val F = g_2("camerax.core.useCase.isStreamUseCaseSet", Boolean::class.java, null)
    }
}

class k_2

class M0_2(@JvmField val a: z0_2, @JvmField val b: P0_2, @JvmField val c: k_2, @JvmField val d: List<Any?>) {
    @JvmField var e = false
    @JvmField var f = false
}

class y0_2 {
    @JvmField val configs = ArrayList<z0_2>()

    fun a(config: z0_2) {
        configs.add(config)
    }
}
