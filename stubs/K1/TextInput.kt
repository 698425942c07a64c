// Stand-ins for Compose UI text input: OffsetMapping (r_2, z maps an original offset), TextFieldValue (x_2, its packed selection b), and the input service (y_2) and ImeOptions (k_2), only passed along.
package K1

fun interface r_2 {
    fun z(offset: Int): Int
}

class x_2(@JvmField val b: Long)

class y_2

class k_2
