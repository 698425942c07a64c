// Stand-in for Play services' Status: its code X and message; s0 is the timeout status (15).
package com.google.android.gms.common.api

import android.app.PendingIntent

class Status(@JvmField val X: Int, @JvmField val message: String?, pendingIntent: PendingIntent?, connectionResult: Any?) {
    companion object {
        @JvmField val s0 = Status(15, null, null, null)
    }
}
