/*
 * An immutable carrier of the four settings Dart sends in one call; the getters only return the
 * constructor values.
 */
package com.telsara.ixravia.models

/** The app state Dart sends: what the notification shows and whether crash reports are on. */
class AppState(
    private val currentProfileName: String,
    private val stopText: String,
    private val onlyStatisticsProxy: Boolean,
    private val crashlytics: Boolean,
) {
    fun getCurrentProfileName() = currentProfileName

    fun getStopText() = stopText

    fun getOnlyStatisticsProxy() = onlyStatisticsProxy

    fun getCrashlytics() = crashlytics
}
