// Stand-in for Compose UI's PointerInputEventHandler: the handler a pointer input node runs in its pointer scope.
package androidx.compose.ui.input.pointer

interface PointerInputEventHandler {
    suspend fun pointer.PointerScope.invoke()
}
