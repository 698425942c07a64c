/*
 * The tun-backed service. establish builds the interface from VpnState.options, and the runtime
 * receives its descriptor, which stays in tun for closeTun. System binds get the platform binder
 * and app binds get a RemoteStub on the runtime. Revocation stops the runtime, and destruction
 * also cancels its scope. toCIDR parses the address and route strings.
 */
package com.telsara.ixravia.service

import android.content.Intent
import android.net.ConnectivityManager
import android.net.ProxyInfo
import android.os.IBinder
import android.os.ParcelFileDescriptor
import app.ixravia.service.RemoteStub
import app.vpn.ServiceController
import app.vpn.ServiceStatus
import app.vpn.ActionSwitchMaps
import app.vpn.OwnerUidLookup
import app.vpn.PlatformCompat
import app.vpn.VpnState
import com.telsara.ixravia.service.models.CIDR
import java.net.InetAddress

/** Builds the tun device from VpnState.options and runs the core on it, in the foreground. */
class VpnService : android.net.VpnService(), ServiceController, ServiceStatus {
    @JvmField
    val ownerPackageNames: MutableMap<Int, String> = HashMap()

    val connectivityManager: ConnectivityManager?
        get() = getSystemService(ConnectivityManager::class.java)

    private var tun: ParcelFileDescriptor? = null

    @JvmField
    val runtime = ServiceRuntime(
        this, 1, { establish().also { tun = it }.fileDescriptor }, { tun?.close(); tun = null },
        OwnerUidLookup(4, 0, VpnService::class.java, this, "ownerPackageName", "(ILjava/net/InetSocketAddress;Ljava/net/InetSocketAddress;I)Ljava/lang/String;"),
    )

    /** The tun device: addresses and routes as CIDRs, DNS, unmetered, the HTTP proxy and the app list. */
    private fun establish(): ParcelFileDescriptor {
        // Throws when no options have been stored; startVpn then logs a failed start.
        val options = VpnState.options ?: throw IllegalStateException("No VPN options")
        // The session name shown by the system is the profile name.
        val builder = Builder().setSession(options.profileName)
        for (address in options.addresses) {
            val cidr = address.toCIDR()
            builder.addAddress(cidr.address, cidr.prefixLength)
        }
        for (route in options.routes) {
            val cidr = route.toCIDR()
            builder.addRoute(cidr.address, cidr.prefixLength)
        }
        // An empty server adds no DNS.
        if (options.dnsServer.isNotEmpty()) builder.addDnsServer(options.dnsServer)
        PlatformCompat.disableMetered(builder)
        // A port of 0 or less sets no HTTP proxy.
        if (options.port > 0) PlatformCompat.setProxy(builder, ProxyInfo.buildDirectProxy("127.0.0.1", options.port))
        val mode = options.accessMode
        if (mode != null) {
            // Case 1 allows only the listed apps and case 2 excludes the listed apps. Any other
            // case, or a null mode, leaves every app routed, and the two lists are never mixed.
            when (ActionSwitchMaps.`$SwitchMap$app$connection$SelectionAction`[mode.ordinal]) {
                1 -> options.allowedPackages.forEach { builder.addAllowedApplication(it) }
                2 -> options.deniedPackages.forEach { builder.addDisallowedApplication(it) }
            }
        }
        // establish returns null when the app has not been prepared as the VPN; here that becomes
        // an exception.
        return builder.establish() ?: throw IllegalStateException("VPN permission not granted")
    }

    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == SERVICE_INTERFACE) super.onBind(intent) else RemoteStub(runtime)

    override fun onRevoke() {
        // Only stops the runtime; its scope stays alive for a later start.
        runtime.stop()
    }

    override fun onDestroy() {
        runtime.destroy()
        super.onDestroy()
    }

    override fun start() = runtime.start()
    override fun stop() = runtime.stop()
    override fun getStartTime() = runtime.getStartTime()
}

/** "10.0.0.0/8" as a CIDR; without a prefix, the whole address. */
fun String.toCIDR(): CIDR {
    val address = InetAddress.getByName(substringBefore('/'))
    val prefix = substringAfter('/', "").ifEmpty { null }?.toInt() ?: (address.address.size * 8)
    return CIDR(address, prefix)
}
