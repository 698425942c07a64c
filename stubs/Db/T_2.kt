// Stand-in for OkHttp's ResponseBody: j reads it as UTF-8 text.
package Db

class T_2(private val bytes: ByteArray) {
    /**
     * Always decodes as UTF-8, while OkHttp's string() honours a byte-order mark or the content
     * type's charset first.
     */
    fun j() = String(bytes, Charsets.UTF_8)
}
