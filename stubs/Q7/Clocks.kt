// Stand-ins for two R8-merged holders: B_2 a clock and the current Compose snapshot (o gets it, r makes one current, t restores the previous; e its read observer), A_2 a second clock, E_2 (kind 10) Crashlytics' middle-out trimming of a stack trace to its first and last 512 frames.
package Q7

class B_2(@JvmField val kind: Int) {
    @JvmField var readObserver: Function1<Any?, Any?>? = null

    fun e() = readObserver

    companion object {
        private val current = ThreadLocal<B_2?>()

        @JvmStatic fun o(): B_2? = current.get()

        @JvmStatic fun r(snapshot: B_2?): B_2? = current.get().also { current.set(snapshot) }

        @JvmStatic fun t(snapshot: B_2?, previous: B_2?, readObserver: Function1<Any?, Any?>?) = current.set(previous)
    }
}

class A_2(@JvmField val kind: Int)

class E_2(@Suppress("UNUSED_PARAMETER") kind: Int) : e9.a_2 {
    private val maxFrames = 1024

    override fun d(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= maxFrames) return elements
        val head = maxFrames / 2
        return elements.copyOfRange(0, head) + elements.copyOfRange(elements.size - (maxFrames - head), elements.size)
    }
}
