// Stand-ins for Play services' OnSuccessListener, OnCanceledListener and SuccessContinuation, and its Task under the name the continuation returns (a PendingTask whose result settles).
package tasks

interface SuccessListener {
    fun onSuccess(result: Any?)
}

interface CancelListener {
    fun release()
}

interface ThenStep {
    fun requestSettings(value: Any?): TaskHandle
}

typealias TaskHandle = PendingTask
