// Stand-in for a Flutter engine platform-view piece whose posted call g hands it a flag; it keeps the flag.
package io.flutter.plugin.platform

class q_2 {
    @JvmField var flag = true

    fun g(flag: Boolean) {
        this.flag = flag
    }
}
