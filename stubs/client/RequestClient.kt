// Stand-in for a request client: it keeps the callback of each request key until a reply for it arrives.
package client

class RequestClient {
    val pending = java.util.concurrent.ConcurrentHashMap<String, callback.ListCallback>()

    fun request(key: String, callback: callback.ListCallback) {
        pending[key] = callback
    }
}
