// Stand-in for a media picker handler and the store that keeps the picked Uri.
package app.media

import android.net.Uri

class UriStore {
    var uri: Uri? = null
        private set

    fun update(uri: Uri) {
        this.uri = uri
    }
}

class MediaHandler(val store: UriStore)
