// Stand-in for CameraX's ImageReaderProxy under a shrunk Play-services name: frames queued on it are acquired (the latest, closing older ones, or the next), its listener is kept, and w, o, b, q, a are acquireNext, setListener, clearListener, format and maxImages.
package com.google.android.gms.internal.measurement

import imaging.ImageFrame
import java.util.concurrent.Executor

class I1_2 @JvmOverloads constructor(private val width: Int = 0, private val height: Int = 0, private val format: Int = 0, private val maxImages: Int = 1) {
    /**
     * Frames queued here never reach the kept listener, while a real reader calls it on its
     * executor for each new image.
     */
    @JvmField val frames = java.util.ArrayDeque<ImageFrame>()
    @JvmField var listener: J.e0_2? = null
    @JvmField var executor: Executor? = null

    fun acquireLatestImage(): ImageFrame? {
        while (frames.size > 1) frames.poll()!!.close()
        return frames.poll()
    }

    fun w(): ImageFrame? = frames.poll()

    fun o(listener: J.e0_2, executor: Executor?) {
        this.listener = listener
        this.executor = executor
    }

    fun b() {
        listener = null
        executor = null
    }

    fun close() {
        b()
        while (frames.isNotEmpty()) frames.poll()!!.close()
    }

    fun getWidth() = width

    fun getHeight() = height

    fun q() = format

    fun a() = maxImages

    fun getSurface(): android.view.Surface? = null
}
