// Stand-in for Navigation's Navigator: navigate to a destination with arguments.
package routing

import android.os.Bundle

fun interface RouteNavigator {
    fun navigate(destination: navigation.RouteDestination, args: Bundle?, entry: navigation.RouteEntry, extras: List<*>)
}
