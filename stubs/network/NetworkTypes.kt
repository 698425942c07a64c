// Stand-in for the connectivity plugin's mapping of a network's capabilities to the connection types Dart knows.
package network

import android.net.NetworkCapabilities

object NetworkTypes {
    private val transports = listOf(
        NetworkCapabilities.TRANSPORT_WIFI to "wifi",
        NetworkCapabilities.TRANSPORT_ETHERNET to "ethernet",
        NetworkCapabilities.TRANSPORT_VPN to "vpn",
        NetworkCapabilities.TRANSPORT_CELLULAR to "mobile",
        NetworkCapabilities.TRANSPORT_BLUETOOTH to "bluetooth",
    )

    /** The types of each transport the network uses; "none" without capabilities or internet, "other" for an unknown transport. */
    @JvmStatic
    fun fromCapabilities(capabilities: NetworkCapabilities?): List<String> {
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return listOf("none")
        val types = transports.filter { capabilities.hasTransport(it.first) }.map { it.second }
        return types.ifEmpty { listOf("other") }
    }
}
