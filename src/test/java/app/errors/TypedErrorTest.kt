package app.errors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TypedErrorTest {
    @Test
    fun messageIsTheCharSequenceTextOrNull() {
        assertEquals("bad", object : TypedException("t", StringBuilder("bad")) {}.message)
        assertNull(object : TypedException("t", null) {}.message)
        assertEquals("worse", object : TypedError("t", StringBuilder("worse")) {}.message)
        assertNull(object : TypedError("t", null) {}.message)
    }
}
