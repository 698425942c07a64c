// Stand-ins for Intercom's Avatar, Conversation and messenger-response models; only passed along here.
package io.intercom.android.sdk.models

class Avatar

class Conversation

class OpenMessengerResponse {
    class NewConversationData {
        class HomeCard
    }
}
