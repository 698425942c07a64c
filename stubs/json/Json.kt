// Stand-ins for kotlinx.serialization.json's builders with their content open to the caller (ObjectBuilder, ArrayBuilder), the element types under readable names, and a string literal.
package json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class ObjectBuilder {
    @JvmField
    val content = LinkedHashMap<String, JsonElement>()
}

class ArrayBuilder {
    @JvmField
    val content = ArrayList<JsonElement>()
}

typealias JsonValue = JsonElement

typealias JsonObjectValue = kotlinx.serialization.json.JsonObject

typealias JsonNullValue = kotlinx.serialization.json.JsonNull

/** A string literal ([isString] is always so for a String). */
fun JsonStringValue(value: String, isString: Boolean): JsonElement = JsonPrimitive(value)

object JsonValues {
    @JvmField
    val descriptor = JsonPrimitive.serializer().descriptor
}
