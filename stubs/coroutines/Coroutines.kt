// Stand-ins for kotlin's Continuation and a kotlinx.coroutines Job (handing on to the one it holds) under the readable names the code uses.
package coroutines

import kotlinx.coroutines.Job

interface Continuation : kotlin.coroutines.Continuation<Any?>

class ScopeJob(job: Job) : Job by job
