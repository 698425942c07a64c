// Stand-in for kotlin's Continuation under the readable name the code uses.
package async

typealias ResumeHandle = kotlin.coroutines.Continuation<Any?>
