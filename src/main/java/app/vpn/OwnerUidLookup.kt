/*
 * Returns the package name owning a socket connection, using a VpnService receiver and caching
 * results per uid in its ownerPackageNames. On Android Q and newer the uid comes from
 * ConnectivityManager; older versions use fallbackUid. A uid of -1 yields an empty string.
 */
package app.vpn

import android.os.Build

import com.telsara.ixravia.service.VpnService

import java.net.InetSocketAddress

// Finds the package that owns a connection and caches it by uid.
class OwnerUidLookup(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    boundReceiver: Any?,
    name: String?,
    signature: String?,
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature),
    Function4<Int, InetSocketAddress, InetSocketAddress, Int, String> {
    override fun invoke(
        protocol: Int,
        local: InetSocketAddress,
        remote: InetSocketAddress,
        fallbackUid: Int,
    ): String {
        val service = this.receiver as VpnService
        val packageNames = service.ownerPackageNames
        val uid =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val connectivityManager = service.connectivityManager
                // A missing ConnectivityManager becomes -1, which returns "".
                connectivityManager?.getConnectionOwnerUid(protocol, local, remote) ?: -1
            } else {
                fallbackUid
            }
        if (uid == -1) {
            return ""
        }
        return packageNames
            .getOrPut(uid) {
                // A uid with no packages caches "", so later lookups reuse it. When several
                // packages share a uid, the first is kept.
                service.packageManager?.getPackagesForUid(uid)?.firstOrNull() ?: ""
            }.orEmpty()
    }
}
