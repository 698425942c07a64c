// Stand-in for kotlinx.serialization.json's Json format under its shrunk name: a decodes a string with a deserializer.
package Ab

class s_2(@JvmField val json: kotlinx.serialization.json.Json) {
    fun a(text: String, deserializer: vb.a_2): Any? = json.decodeFromString(deserializer, text)
}
