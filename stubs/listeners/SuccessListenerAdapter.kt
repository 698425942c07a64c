// Stand-in for Play services' OnSuccessListener as a lambda adapter (kind 3): hands the result to the function.
package listeners

class SuccessListenerAdapter(private val function: (Any?) -> Any?, private val kind: Int) {
    fun onSuccess(result: Any?) {
        function(result)
    }
}
