// Stand-ins for androidx activity's ActivityResult (result code, intent) and ActivityResultCallback.
package result

import android.content.Intent

class ActivityResultData(@JvmField val resultCode: Int, @JvmField val intent: Intent?)

interface ResultCallback {
    fun handleResult(result: Any?)
}
