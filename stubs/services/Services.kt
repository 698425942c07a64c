// Stand-ins for Play services' API descriptor, call result, result callback and the ApiException a failed Status becomes.
package services

import com.google.android.gms.common.api.Status

class ApiDescriptor

interface CallResult

interface ResultCallback {
    fun onResult(result: CallResult)
}

class StatusException(status: Status) : i7.e_2(status)
