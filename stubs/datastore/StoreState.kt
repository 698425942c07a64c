// Stand-ins for DataStore's cached states: not loaded yet, pending, loaded with data, failed and closed, each at a version.
package datastore

sealed class StoreState(@JvmField val version: Int)

class NotLoaded private constructor() : StoreState(-1) {
    companion object {
        @JvmField val INSTANCE = NotLoaded()
    }
}

class Pending(version: Int) : StoreState(version)

class Loaded(@JvmField val value: Any?, version: Int) : StoreState(version)

class Failed(version: Int) : StoreState(version)

class Closed : StoreState(Int.MAX_VALUE)
