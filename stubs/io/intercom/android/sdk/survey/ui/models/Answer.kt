// Stand-in for Intercom's survey answer model: a media answer's item.
package io.intercom.android.sdk.survey.ui.models

class Answer {
    class MediaAnswer {
        class MediaItem
    }
}
