// Stand-in for FirebaseApp as its callers use it: the default instance, which provides each component class on first request.
package platform

class PlatformApp {
    private val components = HashMap<Class<*>, Any>()

    @Synchronized
    fun get(type: Class<*>): Any? = components.getOrPut(type) { type.getDeclaredConstructor().newInstance() }

    companion object {
        private val instance = PlatformApp()

        /**
         * Always gives an instance; FirebaseApp.getInstance throws until the default app is
         * initialized.
         */
        @JvmStatic
        fun getInstance() = instance
    }
}
