// Stand-in for kotlin's KProperty under the readable name the code uses.
package reflect

interface PropertyRef : kotlin.reflect.KProperty<Any?>
