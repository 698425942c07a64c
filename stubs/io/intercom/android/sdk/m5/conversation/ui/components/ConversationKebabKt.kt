// Stand-in for Intercom's conversation kebab menu: a click hands the item to the menu's handler.
package io.intercom.android.sdk.m5.conversation.ui.components

import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem

object ConversationKebabKt {
    @JvmStatic fun g(onItemClick: (Any?) -> Any?, item: HeaderMenuItem, onDismiss: (Any?) -> Any?): Any? = onItemClick(item)
}
