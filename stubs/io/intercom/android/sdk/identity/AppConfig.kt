// Stand-in for Intercom's app config, only passed along here.
package io.intercom.android.sdk.identity

class AppConfig
