// Stand-in for DataStore's preferences key factory.
package K7

object v8_2 {
    @JvmStatic fun a(name: String): V2.d_2 = V2.d_2(name)
}
