// Stand-in for Compose text's word iterator over the platform's word BreakIterator: l is the next boundary, q the previous (-1 for none).
package B8

import java.text.BreakIterator

class p_2(text: CharSequence) {
    private val words = BreakIterator.getWordInstance().apply { setText(text.toString()) }

    fun l(index: Int) = words.following(index)

    fun q(index: Int) = words.preceding(index)
}
