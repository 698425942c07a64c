// Stand-in for Compose UI's Android composition locals: the key of LocalContext (b).
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField val b = Any()
}
