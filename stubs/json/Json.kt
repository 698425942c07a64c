// Stand-ins for kotlinx.serialization.json's builders with their content open to the caller (ObjectBuilder, ArrayBuilder).
package json

import kotlinx.serialization.json.JsonElement

class ObjectBuilder {
    @JvmField
    val content = LinkedHashMap<String, JsonElement>()
}

class ArrayBuilder {
    @JvmField
    val content = ArrayList<JsonElement>()
}
