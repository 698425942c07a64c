// Stand-in for kotlinx.serialization.json's JsonElementBuilders: put a value, a filled array or a filled object under a key.
package common

import json.ArrayBuilder
import json.ObjectBuilder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object JsonBuilders {
    /**
     * Returns nothing, while kotlinx.serialization's put gives back the key's previous element or
     * null; the same holds for each method here.
     */
    @JvmStatic
    fun put(builder: ObjectBuilder, key: String, value: String?) {
        builder.content[key] = JsonPrimitive(value)
    }

    @JvmStatic
    fun put(builder: ObjectBuilder, key: String, value: Number?) {
        builder.content[key] = JsonPrimitive(value)
    }

    @JvmStatic
    fun put(builder: ObjectBuilder, key: String, value: Boolean?) {
        builder.content[key] = JsonPrimitive(value)
    }

    /** The array that [fill] fills, under [key]. */
    @JvmStatic
    fun putJsonArray(builder: ObjectBuilder, key: String, fill: (Any?) -> Any?) {
        builder.content[key] = JsonArray(ArrayBuilder().also { fill(it) }.content)
    }

    /** The object that [fill] fills, under [key]. */
    @JvmStatic
    fun putJsonObject(builder: ObjectBuilder, key: String, fill: (Any?) -> Any?) {
        builder.content[key] = JsonObject(ObjectBuilder().also { fill(it) }.content)
    }
}
