// Stand-ins for Play services' API-call plumbing: the feature-checked call, the client with its pending requests, the manager, and the lifecycle host and listener.
package app.api

import android.app.Activity

abstract class ApiCall(statusCode: Int) : ApiCallBase(statusCode) {
    abstract fun hasRequiredFeature(client: ApiClient): Boolean

    abstract fun getRequiredFeatures(client: ApiClient): Array<common.Feature>?
}

class ApiClient {
    @JvmField val pendingRequests = HashMap<Any?, Any?>()
}

class ApiManager

class PendingRequest

interface LifecycleHost {
    fun addCallback(callback: LifecycleListener)

    fun getConnectionlessCallback(): LifecycleListener?

    fun c(): Activity?
}

/** Told when its host starts or resumes (onActive) and stops; started is set by the host. */
abstract class LifecycleListener {
    @JvmField var started = false

    abstract fun onActive()

    abstract fun onStopped()
}
