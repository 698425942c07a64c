/*
 * Drives AsyncImagePainter end to end under Robolectric, with a real disk cache in a temporary
 * folder. It loads a PNG once a draw supplies a size, then decodes and draws the bitmap. After the
 * source file is gone it serves a second painter from the disk cache, and it reports a missing
 * file as an error. Further tests cover showing a placeholder synchronously without loading and
 * building a crossfade between loading and success painters. They also check that
 * rememberImageRequest keeps a request across recompositions while its size resolver waits for
 * non-zero constraints. Loading finishes on other threads, so settled() idles the main looper and
 * sleeps between checks.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.disklru.DiskLruCacheFactory
import app.files.FileSystem
import drawable.DrawablePainter
import geometry.Size
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import layout.Fit
import layout.MeasureScope
import layout.Placeable
import loader.ImageConfigImpl
import node.DrawScope
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import request.Defaults
import request.ErrorResult
import request.ImageRequestBuilder
import request.SuccessResult
import transition.CrossfadeTransition
import size.resolve
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class ImageLoadTest {
    @get:Rule val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built lazily so that folder.newFolder runs inside a test, after the TemporaryFolder rule has
     * created the root. The field initialiser runs earlier, at construction. The cache holds up to
     * 1 MiB (1 shl 20 bytes) under cache/.
     */
    private val loader by lazy {
        val cache = DiskLruCacheFactory(1L shl 20, FileSystem(okio.FileSystem.SYSTEM), folder.newFolder("cache").toOkioPath(), Dispatchers.IO).cache
        ImageConfigImpl(context, cache, Defaults(null))
    }

    /**
     * Each call gives a fresh composer whose locals map the application context.
     */
    private fun composer() = K0.t_2(mapOf(AndroidCompositionLocals_androidKt.b to context), null)

    /**
     * Writes a solid red PNG of the given size to a new temporary file, so the decoded dimensions
     * can be compared later.
     */
    private fun png(width: Int, height: Int): File {
        val file = folder.newFile()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** A canvas that keeps the bitmaps drawn on it. */
    private class RecordingCanvas : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
        /**
         * Bitmaps are kept instead of painted, so a test can tell which bitmap a draw used.
         */
        val drawn = ArrayList<Bitmap>()

        override fun drawBitmap(bitmap: Bitmap, src: android.graphics.Rect?, dst: RectF, paint: Paint?) {
            drawn += bitmap
        }
    }

    /**
     * Polls up to 400 times, about 2 seconds of 5 ms sleeps, idling the main looper each round. It
     * returns the first success or error state and fails with the last state if neither appears.
     */
    private fun AsyncImagePainter.settled(): ImageState {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            val state = stateFlow.value as ImageState
            if (state is SuccessState || state is ErrorState) return state
            Thread.sleep(5)
        }
        throw AssertionError("still ${stateFlow.value}")
    }

    @Test
    fun loadsWhenFirstDrawnThenDrawsTheImageAndReadsTheDiskCacheAfter() {
        val file = png(40, 20)
        val painter = AsyncImagePainter(rememberImageRequest(file, composer()), loader)
        painter.onRemembered()
        ShadowLooper.idleMainLooper()
        // The request waits for a draw size.
        assertTrue(painter.stateFlow.value is LoadingState)
        val canvas = RecordingCanvas()
        painter.onDraw(DrawScope(canvas, Size.pack(40f, 20f)))
        // The decoded bitmap keeps the PNG's 40 by 20 size, and the result is not marked cached on
        // this first load.
        val state = painter.settled() as SuccessState
        val bitmap = (state.result.image as BitmapDrawable).bitmap
        assertEquals(40 to 20, bitmap.width to bitmap.height)
        assertFalse(state.result.cached)
        // The first draw, made while loading, recorded no bitmap. After success, the second draw
        // records exactly the decoded one.
        painter.onDraw(DrawScope(canvas, Size.pack(40f, 20f)))
        assertEquals(listOf(bitmap), canvas.drawn)

        // With the source deleted, the second painter can only succeed from the disk cache, and
        // its result is marked cached.
        file.delete()
        val again = AsyncImagePainter(rememberImageRequest(file, composer()), loader)
        again.onRemembered()
        again.onDraw(DrawScope(canvas, Size.pack(40f, 20f)))
        assertTrue((again.settled() as SuccessState).result.cached)
        // onForgotten drops the first painter's scope.
        painter.onForgotten()
        assertNull(painter.scope)
    }

    @Test
    fun aMissingFileIsAnError() {
        val painter = AsyncImagePainter(rememberImageRequest(File(folder.root, "none.png"), composer()), loader)
        painter.onRemembered()
        painter.onDraw(DrawScope(RecordingCanvas(), Size.pack(10f, 10f)))
        val state = painter.settled() as ErrorState
        // The missing file surfaces as FileNotFoundException in the error result, and with no
        // error drawable the state carries no painter.
        assertTrue(state.result.throwable is FileNotFoundException)
        assertNull(state.painter)
    }

    @Test
    fun preferSynchronousShowsThePlaceholderWithoutLoading() {
        val placeholder = ColorDrawable(Color.BLUE)
        val request = ImageRequestBuilder(context).apply { data = png(4, 4); drawable = placeholder }.build()
        val painter = AsyncImagePainter(request, loader)
        // With preferSynchronous set, onRemembered goes straight to a loading state that wraps the
        // placeholder drawable. painterFlow already exposes that same painter without any draw or
        // looper idle.
        painter.preferSynchronous = true
        painter.onRemembered()
        val state = painter.stateFlow.value as LoadingState
        assertSame(placeholder, (state.painter as DrawablePainter).drawable)
        assertSame(state.painter, painter.painterFlow.value)
    }

    @Test
    fun aCrossfadeStartsFromTheLoadingPainterOnly() {
        val request = ImageRequestBuilder(context).apply { transitionFactory = CrossfadeTransition.Factory(100) }.build()
        val painter = AsyncImagePainter(request, loader)
        val placeholder = DrawablePainter(ColorDrawable(Color.BLUE))
        val image = DrawablePainter(ColorDrawable(Color.RED))
        // Loading then success yields a CrossfadePainter that runs from the loading painter to the
        // image over the factory's 100 ms, with preferExactIntrinsicSize true.
        painter.updateState(LoadingState(placeholder))
        painter.updateState(SuccessState(image, SuccessResult(ColorDrawable(), request, false)))
        val fade = painter.painterFlow.value as CrossfadePainter
        assertEquals(listOf(placeholder, image, 100, true), listOf(fade.start, fade.end, fade.durationMillis, fade.preferExactIntrinsicSize))
        // An error after a success crossfades from no start painter, because only a loading
        // state's painter is used as the starting point.
        painter.updateState(ErrorState(null, ErrorResult(null, request, Exception())))
        assertNull((painter.painterFlow.value as CrossfadePainter).start)
    }

    @Test
    fun rememberedRequestIsKeptForTheSameDataAndItsSizeWaitsForNonZeroConstraints() {
        val composer = composer()
        val first = rememberImageRequest("a.png", Fit, composer)
        // startRoot restarts composition. The same data must return the remembered request, other
        // data must return a new one, and the depth must be back at 0 afterwards.
        composer.startRoot()
        assertSame(first, rememberImageRequest("a.png", Fit, composer))
        composer.startRoot()
        assertNotSame(first, rememberImageRequest("b.png", Fit, composer))
        assertEquals(0, composer.depth)

        val layout = first.defined.sizeResolver as SizedLayout
        runBlocking {
            // Started undispatched so that resolve() is already suspended before any measure call.
            val size = async(start = CoroutineStart.UNDISPATCHED) { layout.resolve() as O5.i_2 }
            val child = Placeable(7, 3)
            // All-zero constraints leave the size incomplete, so the resolver keeps waiting.
            layout.measure(MeasureScope(), { child }, unit.Constraints(0, 0, 0, 0)).placeChildren()
            assertFalse(size.isCompleted)
            val result = layout.measure(MeasureScope(), { child }, unit.Constraints(0, 120, 0, 80))
            // The non-zero maximums 120 by 80 complete the size, while the measure result takes
            // the child's own 7 by 3.
            assertEquals(120 to 80, (size.await().a as O5.a_2).a to (size.await().b as O5.a_2).a)
            assertEquals(7 to 3, result.width to result.height)
        }
    }
}
