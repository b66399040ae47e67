package app.route

import app.nav.NavItemFlow

/**
 * The primary tab (consignments, where the app lands after login). Its bottom-bar item pops the
 * current entry instead of popping to the main graph.
 */
sealed class ScreenRoute(val route: String) {
    data object Primary : ScreenRoute(NavItemFlow.ConsignmentsNavItemFlow.instance.route)
}
