// Stand-ins for androidx.core's font request bookkeeping: the listeners waiting on each request key (PendingRequests) and the request's result (RequestResult, the same class as r2.e_2).
package request

object PendingRequests {
    @JvmField val lock = Any()
    @JvmField val pending = HashMap<String, ArrayList<listener.ValueListener>>()
}

typealias RequestResult = r2.e_2
