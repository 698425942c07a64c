// Stand-in for Intercom's Avatar model; only passed along here.
package io.intercom.android.sdk.models

class Avatar
