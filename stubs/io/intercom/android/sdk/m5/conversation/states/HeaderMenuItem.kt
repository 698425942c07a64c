// Stand-in for Intercom's conversation header menu item, only passed along here.
package io.intercom.android.sdk.m5.conversation.states

class HeaderMenuItem
