// Stand-in for DataStore's preferencesDataStore delegate: the store's name a.
package U2

class a_2(@JvmField val a: String)
