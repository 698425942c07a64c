// Stand-in for kotlinx.serialization.json's JsonElementBuilders under its shrunk facade name (d puts a string, c a number, e an array, f an object), handing on to common.JsonBuilders.
package K7

import common.JsonBuilders
import json.ObjectBuilder

object y0_2 {
    @JvmStatic
    fun d(builder: ObjectBuilder, key: String, value: String?) = JsonBuilders.put(builder, key, value)

    @JvmStatic
    fun c(builder: ObjectBuilder, key: String, value: Number?) = JsonBuilders.put(builder, key, value)

    @JvmStatic
    fun e(builder: ObjectBuilder, key: String, fill: (Any?) -> Any?) = JsonBuilders.putJsonArray(builder, key, fill)

    @JvmStatic
    fun f(builder: ObjectBuilder, key: String, fill: (Any?) -> Any?) = JsonBuilders.putJsonObject(builder, key, fill)
}
