// Stand-ins for Play services' ApiException (its Status X) and UnsupportedApiCallException.
package i7

import com.google.android.gms.common.api.Status

open class e_2(@JvmField val X: Status) : Exception("${X.X}: ${X.message ?: ""}")

class q_2(message: String?) : Exception(message)
