// Stand-in for FCM's binder request: the intent delivered (a) and the completion source (b) that finish settles.
package com.google.firebase.messaging

class F_2(@JvmField val a: android.content.Intent, @JvmField val b: tasks.CompletionSource)
