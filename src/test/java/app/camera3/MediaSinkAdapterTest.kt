/*
 * Checks two uses of MediaSinkAdapter. Wrapped around a MultiLambda, it passes a core result
 * string on to a StringConsumer. As a renderer and sink, it reports image format support by MIME
 * type and sends sink errors to an event dispatcher built on a main-looper Handler. The error
 * assertion runs only after the main looper has been idled, which runs whatever that Handler has
 * queued.
 */
package app.camera3

import android.os.Handler
import android.os.Looper
import app.vpn.MultiLambda
import app.vpn.StringConsumer
import com.telsara.ixravia.service.RemoteService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MediaSinkAdapterTest {
    @Test
    fun theCoresResultReachesTheLambdasConsumer() {
        // A blocking queue lets the assertion wait up to five seconds, so the test still passes if
        // the result arrives on another thread.
        val texts = LinkedBlockingQueue<String>()
        val callback: com.telsara.ixravia.core.InvokeInterface = MediaSinkAdapter(MultiLambda(RemoteService(), StringConsumer { texts.put(it) }, 0))
        callback.onResult("ok")
        assertEquals("ok", texts.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun mediaRolesAnswerFromTheirInput() {
        val renderer = MediaSinkAdapter()
        assertEquals(4, renderer.getImageFormatSupport(n3.o_2("image/png")))
        // AVIF support depends on the SDK level: 4 from API 34 on and 1 below it. Unknown image
        // types give 1 and non-image types give 0.
        assertEquals(if (android.os.Build.VERSION.SDK_INT >= 34) 4 else 1, renderer.getImageFormatSupport(n3.o_2("image/avif")))
        assertEquals(1, renderer.getImageFormatSupport(n3.o_2("image/x-unknown")))
        assertEquals(0, renderer.getImageFormatSupport(n3.o_2("video/mp4")))
        val dispatcher = w3.EventDispatcher(Handler(Looper.getMainLooper()))
        val error = IllegalStateException("sink")
        MediaSinkAdapter(w3.v_2(dispatcher)).onSinkError(error)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Exception?>(error), dispatcher.errors)
    }
}
