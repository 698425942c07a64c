// Stand-ins for Coil's ImageDecoder decoding: the image source (C_2: f its bytes; F_2 over a buffered source), the decoder (B_2: source a, options b, a makes a platform source), the decode options (a the context), the cache-directory lambda (D_2), the GIF headers (s_2), the GIF frame-delay rewriting source (r_2) and the header listener (y_2, keeping the decoder).
package E5

import android.content.Context
import android.graphics.ImageDecoder
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import okio.ByteString.Companion.encodeUtf8

abstract class C_2 : java.io.Closeable {
    abstract fun f(): okio.BufferedSource
}

class F_2(private val source: okio.BufferedSource, @JvmField val b: Any?, @JvmField val c: Any?) : C_2() {
    override fun f() = source

    override fun close() = source.close()
}

class Options(@JvmField val a: Context)

class B_2(@JvmField val a: C_2, @JvmField val b: Options) {
    fun a(input: C_2): ImageDecoder.Source = ImageDecoder.createSource(ByteBuffer.wrap(input.f().readByteArray()))
}

class D_2(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = context.cacheDir
}

object s_2 {
    @JvmField val a = "GIF87a".encodeUtf8()
    @JvmField val b = "GIF89a".encodeUtf8()
}

/** Gives the GIF's bytes with each frame delay below 2 (hundredths of a second) set to 10. */
class r_2(private val delegate: okio.BufferedSource) : okio.Source {
    /**
     * Coil's rewriting source works through the stream a chunk at a time; this one reads the whole
     * GIF into memory on the first read.
     */
    private val out by lazy {
        val bytes = delegate.readByteArray()
        var i = 0
        while (i + 5 < bytes.size) {
            // A graphic control extension: 21 F9 04, flags, then the delay in two little-endian bytes.
            if (bytes[i] == 0x21.toByte() && bytes[i + 1] == 0xF9.toByte() && bytes[i + 2] == 4.toByte()) {
                if (bytes[i + 5].toInt() == 0 && (bytes[i + 4].toInt() and 255) < 2) bytes[i + 4] = 10
                i += 6
            } else i++
        }
        okio.Buffer().write(bytes)
    }

    override fun read(sink: okio.Buffer, byteCount: Long) = out.read(sink, byteCount)

    override fun timeout() = delegate.timeout()

    override fun close() = delegate.close()
}

class y_2(private val decoder: Ref.ObjectRef<ImageDecoder?>, private val source: B_2, private val metadata: Ref.BooleanRef) :
    ImageDecoder.OnHeaderDecodedListener {
    /**
     * This stub only keeps the decoder, while Coil's header listener also sets its target size and
     * allocation from the image info and options.
     */
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        this.decoder.element = decoder
    }
}
