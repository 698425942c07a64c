// Stand-in for Coil's SizeResolver: resolves a size, suspending through the continuation it is given.
package state

import async.ResumeHandle

interface StateCollector {
    fun collectState(continuation: ResumeHandle?): Any?
}
