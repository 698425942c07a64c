// Stand-in for Intercom's conversation rating card; with no Intercom service here its action records nothing.
package io.intercom.android.sdk.blocks

class ConversationRatingCard {
    companion object {
        @JvmStatic fun a(card: ConversationRatingCard, context: android.content.Context): Any? = Unit
    }
}
