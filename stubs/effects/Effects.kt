// Stand-ins for Compose runtime's DisposableEffect result: what kind 0, 2 and 3 undo on dispose, and the disposable it ends.
package effects

typealias DisposableTarget = runtime.Disposable

class DisposeEffect(private val target: Any?, private val kind: Int) : runtime.Disposable {
    override fun dispose() {
        when (kind) {
            0 -> (target as DisposableTarget).dispose()
            2 -> (target as widgets.ModalDialog).run {
                dismiss()
                content.disposeComposition()
            }
            else -> (target as app.ui.host.EventSource).job?.cancel()
        }
    }
}
