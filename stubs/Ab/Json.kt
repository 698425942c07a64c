// Stand-ins for kotlinx.serialization.json's elements and element accessors under their shrunk names: n_2 JsonElement, z_2 JsonObject, e_2 JsonArray, A_2 the object builder, o_2 the accessors (e the primitive, whose d() is its content or null; d the object; b a boolean; f a long; a the wrong-type error).
package Ab

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

typealias n_2 = JsonElement

typealias z_2 = kotlinx.serialization.json.JsonObject

typealias e_2 = kotlinx.serialization.json.JsonArray

typealias A_2 = json.ObjectBuilder

/** A primitive element: d() is its content, or null for JSON null. */
class Primitive(@JvmField val element: JsonPrimitive) {
    fun d(): String? = element.contentOrNull
}

object o_2 {
    @JvmStatic
    fun e(element: JsonElement) = Primitive(element.jsonPrimitive)

    @JvmStatic
    fun d(element: JsonElement) = element.jsonObject

    @JvmStatic
    fun b(primitive: Primitive) = primitive.element.boolean

    @JvmStatic
    fun f(primitive: Primitive) = primitive.element.long

    @JvmStatic
    fun a(element: JsonElement, type: String): Nothing = throw IllegalArgumentException("Element ${element::class} is not a $type")
}
