/*
 * Formats the core's traffic JSON as an up/down per-second rate string, and returns an empty
 * string after logging any failure.
 */
@file:JvmName("TrafficKt")

package com.telsara.ixravia.service.models

import formatting.formatRate

import com.telsara.ixravia.core.Core
import com.google.gson.Gson

import logging.AppLogger

val Traffic.speedText: String
    get() = "${up.formatRate()}/s\u2191  ${down.formatRate()}/s\u2193"

fun Core.getSpeedTrafficText(reset: Boolean): String {
    return try {
        val traffic = getTraffic(reset)
        val trafficJson = Gson().fromJson(traffic, Traffic::class.java)
        // A null parse result throws here, which also ends in the empty string.
        trafficJson!!.speedText

    } catch (e: Exception) {
        AppLogger.instance.log("" + e.message)
        ""
    }
}
