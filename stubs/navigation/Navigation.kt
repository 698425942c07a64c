// Stand-ins for Navigation's controller, graph builder, destination and back-stack entry, only passed along here.
package navigation

class RouteController

class RouteGraphBuilder

class RouteDestination

class RouteEntry
