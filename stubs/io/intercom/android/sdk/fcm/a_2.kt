// Stand-in for a merged Media3 analytics event lambda under a shrunk Intercom name: its event time a, value b and kind.
package io.intercom.android.sdk.fcm

class a_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int)
