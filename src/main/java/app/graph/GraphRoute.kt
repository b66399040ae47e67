package app.graph

import app.nav.NavItemFlow

/**
 * Graph routes the bottom bar pops to. Main is the graph at the root of the back stack once the
 * user is in (splash and login pop themselves): the consignments tab's graph, so switching tabs
 * saves and restores each tab's stack above it.
 */
sealed class GraphRoute(val route: String) {
    data object Main : GraphRoute(NavItemFlow.ConsignmentsNavItemFlow.instance.route)
}
