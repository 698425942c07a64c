// Stand-in for Compose foundation's text-classifier session: its lock (e) and the classifier it keeps (f).
package F0

class r_2(@JvmField val context: android.content.Context) {
    @JvmField
    val e = kotlinx.coroutines.sync.Mutex()

    @JvmField
    var f: android.view.textclassifier.TextClassifier? = null
}
