// Stand-in for kotlin's Continuation under another readable name the code uses.
package continuations

interface Continuation : kotlin.coroutines.Continuation<Any?>
