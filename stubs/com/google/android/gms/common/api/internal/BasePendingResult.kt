// Stand-in for Play services' BasePendingResult: d fails it with a status unless it already has one.
package com.google.android.gms.common.api.internal

import com.google.android.gms.common.api.Status

open class BasePendingResult {
    @JvmField var failure: Status? = null

    fun d(status: Status) {
        if (failure == null) failure = status
    }
}
