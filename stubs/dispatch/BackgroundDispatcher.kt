// Stand-in for kotlinx.coroutines' Dispatchers.IO under the readable name the code uses.
package dispatch

object BackgroundDispatcher {
    val shared = kotlinx.coroutines.Dispatchers.IO
}
