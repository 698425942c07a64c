// Stand-ins for Compose foundation values only passed along here: a text-field holder (c_2, its current input request c) and a text layout value (o_2).
package D0

class c_2 {
    /** The current input request. */
    @JvmField var c: Any? = null
}

class o_2
