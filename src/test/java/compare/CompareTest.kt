/*
 * Checks OrderResult as a comparison chain. From EQUAL, each compare gives LESS, EQUAL or GREATER
 * by the comparison's sign, and the reversed boolean compare puts true first. A chain that is
 * already LESS keeps itself, with value -1, through later compares.
 */
package compare

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CompareTest {
    @Test
    fun orderedMapsSignsAndUnorderedStays() {
        val chain = OrderResult.EQUAL
        assertSame(OrderResult.LESS, chain.compareInts(1, 2))
        assertSame(OrderResult.GREATER, chain.compareInts(3, 2))
        assertSame(OrderResult.EQUAL, chain.compareBooleans(true, true))
        assertSame(OrderResult.LESS, chain.compareBooleansReversed(true, false))
        assertSame(OrderResult.GREATER, chain.compareWith("b", "a", naturalOrder<String>()))
        val less = chain.compareInts(1, 2)
        assertSame(less, less.compareInts(5, 1).compareWith("b", "a", naturalOrder<String>()))
        assertEquals(-1, less.value)
        assertEquals(0, chain.value)
    }
}
