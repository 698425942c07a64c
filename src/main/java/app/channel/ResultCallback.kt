/*
 * Adapts a value callback to a method-call result: invoking it passes the value to the held
 * result's success.
 */
package app.channel

/** Replies a value to the Flutter call whose [result] it holds. */
class ResultCallback(private val result: V9.h_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = result.success(value)
}
