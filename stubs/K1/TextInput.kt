// Stand-ins for Compose UI text input: OffsetMapping (r_2, z maps an original offset), TextFieldValue (x_2, its packed selection b, equal by value), an input connection (n_2: its delegate b, closed through a), and the input service (y_2), ImeOptions (k_2) and VisualTransformation (G_2), only passed along.
package K1

fun interface r_2 {
    fun z(offset: Int): Int
}

data class x_2(@JvmField val b: Long)

class n_2 : u1.J0_2 {
    @JvmField var b: Any? = null
    @JvmField var closed: Any? = null

    fun a(delegate: Any?) {
        closed = delegate
    }
}

class y_2

class k_2

class G_2
