// Stand-in for a stream's I/O failure flag.
package streams

class IoFailureTracker {
    @JvmField var ioFailed = false
}
