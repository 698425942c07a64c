// Stand-ins for the Java accessors of Compose's State and MutableState (getValue, setValue), as the code here calls them.
package app.coroutines2

fun K0.a1_2.getValue(): Any? = value

fun K0.f0_2.setValue(newValue: Any?) {
    value = newValue
}
