// Stand-in for DataStore's SharedPreferencesMigration sentinel meaning "migrate all keys", compared by identity.
package U2

object l {
    @JvmField val a: Set<String> = LinkedHashSet()
}
