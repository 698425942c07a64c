/*
 * Carries the VPN start options from the map Dart sends to the Android service, and lets them be
 * passed on as a Parcelable. The of function builds them from that map. writeToParcel and CREATOR
 * write and read the same nine fields in the same order, so a field that is added or moved must
 * change in both places together.
 */
package com.telsara.ixravia.service.models

import android.os.Parcel
import android.os.Parcelable
import app.connection.SelectionAction

/**
 * What the VPN service is started with. [enable] picks VpnService (a tun device) over
 * CommonService; [addresses] and [routes] are CIDR strings such as "172.19.0.1/30"; [accessMode]
 * limits the tun to [allowedPackages] (ACCEPT_SELECTED) or away from [deniedPackages]
 * (REJECT_SELECTED); [port] > 0 sets the system HTTP proxy.
 */
data class VpnOptions(
    val enable: Boolean,
    val profileName: String = "",
    val addresses: List<String> = emptyList(),
    val routes: List<String> = emptyList(),
    val dnsServer: String = "",
    val accessMode: SelectionAction? = null,
    val allowedPackages: List<String> = emptyList(),
    val deniedPackages: List<String> = emptyList(),
    val port: Int = 0,
) : Parcelable {
    /**
     * Writes the fields in declaration order. createFromParcel reads them back in exactly this
     * order, because a Parcel holds values and not names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (enable) 1 else 0)
        dest.writeString(profileName)
        dest.writeStringList(addresses)
        dest.writeStringList(routes)
        dest.writeString(dnsServer)
        // A null accessMode is written as -1, which createFromParcel turns back into null. Any
        // other value is written as its ordinal, so both sides must see the same SelectionAction
        // order.
        dest.writeInt(accessMode?.ordinal ?: -1)
        dest.writeStringList(allowedPackages)
        dest.writeStringList(deniedPackages)
        dest.writeInt(port)
    }

    override fun describeContents() = 0

    companion object {
        /** The options Dart sends as a map: the fields by name, accessMode by its enum name. */
        @JvmStatic
        fun of(values: Map<*, *>): VpnOptions {
            // Reads a string list under key. A missing key gives an empty list, and an element
            // that isn't a String fails with ClassCastException.
            fun strings(key: String) = (values[key] as List<*>?).orEmpty().map { it as String }
            // When the map lacks enable, it defaults to true. An unknown accessMode name makes
            // valueOf throw. port accepts any Number, so both Integer and Long values convert.
            return VpnOptions(
                values["enable"] as Boolean? ?: true,
                values["profileName"] as String? ?: "",
                strings("addresses"),
                strings("routes"),
                values["dnsServer"] as String? ?: "",
                (values["accessMode"] as String?)?.let { SelectionAction.valueOf(it) },
                strings("allowedPackages"),
                strings("deniedPackages"),
                (values["port"] as Number?)?.toInt() ?: 0,
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<VpnOptions> {
            override fun createFromParcel(source: Parcel) = VpnOptions(
                source.readInt() != 0,
                source.readString() ?: "",
                source.createStringArrayList() ?: emptyList<String>(),
                source.createStringArrayList() ?: emptyList<String>(),
                source.readString() ?: "",
                source.readInt().let { if (it < 0) null else SelectionAction.values()[it] },
                source.createStringArrayList() ?: emptyList<String>(),
                source.createStringArrayList() ?: emptyList<String>(),
                source.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<VpnOptions>(size)
        }
    }
}
