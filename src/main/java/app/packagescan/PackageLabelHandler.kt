package app.packagescan

import V9.h_2

import app.channel.ResultCallback
import app.core.ContextHolder
import app.ixravia.service.ServiceCallbacks
import app.util.ChannelSender

import ra.m_2

class PackageLabelHandler(
    private val variant: Int,
    private val call: m_2,
    private val result: h_2
) {
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                // A missing packageName gets an empty-string reply rather than an error.
                val packageName = call.a("packageName") as String? ?: run {
                    result.success("")
                    return
                }
                val context = ContextHolder.applicationContext!!
                val pm = context.getPackageManager()
                // The cast throws if getLabel returns null or a non-String value.
                val label = ChannelSender.getLabel(pm, packageName) as String
                result.success(label)
            }
            else -> {
                ServiceCallbacks.dispatch(call.b as String, ResultCallback(result, 2))
            }
        }
    }
}
