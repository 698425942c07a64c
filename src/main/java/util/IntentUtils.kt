/*
 * Hands out explicit intents built on the application context, with one instance per component
 * class.
 */
package util

import android.content.Intent
import app.core.ContextHolder
import kotlin.reflect.KClass

object IntentUtils {
    /** An explicit intent for the component class [type], cached per class so the same one is returned. */
    private val intents = HashMap<KClass<*>, Intent>()

    @JvmStatic
    fun intentFor(type: KClass<*>): Intent = synchronized(intents) {
        intents.getOrPut(type) { Intent(ContextHolder.applicationContext, type.java) }
    }
}
