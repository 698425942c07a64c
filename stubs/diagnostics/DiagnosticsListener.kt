// Stand-in for ProfileInstaller's DiagnosticsCallback.
package diagnostics

interface DiagnosticsListener {
    fun logCompressed()

    fun reportResultCode(code: Int, extra: Any?)
}
