// Stand-ins for Play Billing's logging helper (g warns; d reads an intent's RESPONSE_CODE, an error 6 when there is none), its log event and its list copy under shrunk names.
package com.google.android.gms.internal.play_billing

import android.content.Intent
import android.util.Log
import com.android.billingclient.api.BillingResult

class h2_2

object o0_2 {
    @JvmStatic
    fun g(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun d(tag: String, intent: Intent?): BillingResult {
        val extras = intent?.extras
        if (extras == null) g(tag, "Got null intent!")
        return BillingResult(extras?.getInt("RESPONSE_CODE") ?: 6)
    }
}

object B_2 {
    @JvmStatic
    fun o(list: List<*>) = list.toList()
}
