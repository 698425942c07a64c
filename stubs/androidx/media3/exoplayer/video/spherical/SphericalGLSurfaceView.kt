// Stand-in for Media3's SphericalGLSurfaceView: its texture u0, surface v0 and video-surface listeners o0.
package androidx.media3.exoplayer.video.spherical

class SphericalGLSurfaceView {
    @JvmField var u0: android.graphics.SurfaceTexture? = null
    @JvmField var v0: android.view.Surface? = null
    @JvmField val o0 = java.util.concurrent.CopyOnWriteArrayList<Any?>()
}
