// Stand-in for WorkManager's StopWorkRunnable: stops a work on the processor with the given reason.
package b8

class e_2(private val processor: p5.e_2, private val id: p5.j_2, private val stopInForeground: Boolean, private val reason: Int) : Runnable {
    /**
     * Ignores stopInForeground; WorkManager calls stopForegroundWork when it is set.
     */
    override fun run() = processor.stopWork(id, reason)
}
