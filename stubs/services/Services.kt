// Stand-ins for Play services' API descriptor, call result and the ApiException a failed Status becomes.
package services

import com.google.android.gms.common.api.Status

class ApiDescriptor

interface CallResult

class StatusException(status: Status) : i7.e_2(status)
