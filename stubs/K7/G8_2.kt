// Stand-in for DataStore's Preferences edit under its shrunk facade name: the transform changes a mutable copy, which is stored frozen.
package K7

import flow.call

object G8_2 {
    @JvmStatic
    fun a(store: g9.PreferencesStore, transform: Function2<Any?, Any?, Any?>, continuation: Any?): Any? = flow.callWith(continuation) {
        store.updateData { prefs ->
            val copy = V2.a_2(LinkedHashMap(prefs.a), false)
            transform.call(copy)
            V2.a_2(copy.a, true)
        }
    }
}
