// Stand-ins for Intercom's status callback and the error it reports.
package io.intercom.android.sdk

interface IntercomStatusCallback {
    fun onSuccess()
    fun onFailure(intercomError: IntercomError)
}

class IntercomError(val errorCode: Int, val errorMessage: String)
