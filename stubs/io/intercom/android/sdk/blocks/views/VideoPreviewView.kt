// Stand-in for Intercom's video preview block: a posts its layout pass.
package io.intercom.android.sdk.blocks.views

class VideoPreviewView(context: android.content.Context) : android.widget.FrameLayout(context) {
    companion object {
        @JvmStatic fun a(view: VideoPreviewView) = view.requestLayout()
    }
}
