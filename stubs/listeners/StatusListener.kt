// Stand-in for a status callback handed an int status.
package listeners

interface StatusListener {
    fun onStatus(i: Int)
}
