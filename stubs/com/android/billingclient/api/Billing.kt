// Stand-ins for Play Billing's proxy activity (the result receiver it answers, Z) and BillingResult (response code a).
package com.android.billingclient.api

import android.app.Activity
import android.os.ResultReceiver

class ProxyBillingActivityV2 : Activity() {
    @JvmField var Z: ResultReceiver? = null
}

class BillingResult(@JvmField val a: Int)
