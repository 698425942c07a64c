/*
 * Tests FlowMapper, a collector whose integer mode selects how each value is filtered or converted
 * before it reaches its callback. It also tests FlowSource, a flow whose mode selects what it
 * emits from the value it wraps. mapped feeds values through a mapper one at a time and returns
 * what reached the callback.
 */
package app.service.notification

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowTest {
    private fun mapped(mode: Int, vararg values: Any?) = runBlocking {
        val out = ArrayList<Any?>()
        val mapper = FlowMapper({ out.add(it) }, mode)
        values.forEach { mapper.emit(it) }
        out
    }

    @Test
    fun mapperModesFilterAndConvert() {
        val shown = Pair(NotificationData("t", "x", "Stop"), true)
        // Mode 0 passes only pairs that have non-null data and a true flag.
        assertEquals(listOf(shown), mapped(0, shown, Pair(null, true), Pair(NotificationData("t", "x", "Stop"), false)))
        // Mode 1 maps an intent to true only for ACTION_SCREEN_ON; any other action, or none,
        // gives false.
        assertEquals(listOf(true, false, false), mapped(1, Intent(Intent.ACTION_SCREEN_ON), Intent(Intent.ACTION_SCREEN_OFF), Intent()))
        // Mode 6 drops nulls, and mode 9 forwards a pair's second value unless that value is null.
        assertEquals(listOf(1, 2), mapped(6, 1, null, 2))
        assertEquals(listOf("m"), mapped(9, Pair(1, "m"), Pair(2, null)))
    }

    @Test
    fun sourcesEmitTheirValues() = runBlocking {
        assertEquals(listOf(null), FlowSource(null, 3).toList())
        assertEquals(listOf(1, null, 3), FlowSource(arrayOf(1, null, 3), 2).toList())
        assertEquals(listOf("m"), FlowSource(MutableStateFlow(Pair(0, "m")), 9).let { source ->
            val out = ArrayList<Any?>()
            // A state flow never completes, so the 200 ms timeout ends collection.
            // withTimeoutOrNull returns null instead of throwing, and the values gathered so far
            // are kept.
            kotlinx.coroutines.withTimeoutOrNull(200) { source.collect { out.add(it) } }
            out
        })
        val shown = Pair(NotificationData("t", "x", "Stop"), true)
        // The combined source feeds both pairs through mode 0, which again drops the pair without
        // data.
        assertEquals(listOf(shown), FlowSource(nb.B_2(2, { args: Array<Any?> -> args[0] }, arrayOf(flowOf(shown, Pair(null, false)))), 0).toList())
    }
}
