/*
 * Notification settings that can be parcelled across the service binder, with defaults for a blank
 * notification.
 */
package com.telsara.ixravia.service.models

import android.os.Parcel
import android.os.Parcelable

/** The notification's title (the profile name), its stop action's label, and whether only statistics are shown. */
data class NotificationParams(
    val profileName: String = "",
    val stopText: String = "Stop",
    val onlyStatisticsProxy: Boolean = false,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeToParcel and createFromParcel must keep the same order: two strings, then the flag
        // as 1 or 0.
        dest.writeString(profileName)
        dest.writeString(stopText)
        dest.writeInt(if (onlyStatisticsProxy) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationParams> {
            override fun createFromParcel(source: Parcel) =
                NotificationParams(source.readString() ?: "", source.readString() ?: "", source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<NotificationParams>(size)
        }
    }
}
