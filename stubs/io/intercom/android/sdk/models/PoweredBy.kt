// Stand-in for Intercom's powered-by link model: its url.
package io.intercom.android.sdk.models

class PoweredBy(@JvmField val url: String)
