// Stand-in for Compose UI's scroll-capture session: capturing an area gives the area it drew.
package B1

class f_2 {
    companion object {
        @JvmStatic
        suspend fun a(session: f_2, captureSession: android.view.ScrollCaptureSession, area: R1.k_2): Any = area
    }
}
