// Stand-in for Intercom's help-center view model, only passed along here.
package io.intercom.android.sdk.m5.helpcenter

class HelpCenterViewModel
