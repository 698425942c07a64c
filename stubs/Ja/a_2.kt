// Stand-in for the Intercom Flutter plugin: a makes an error's details from its code and message.
package Ja

class a_2 {
    companion object {
        @JvmStatic
        fun a(plugin: a_2, code: Int, message: String) = mapOf("code" to code, "message" to message)
    }
}
