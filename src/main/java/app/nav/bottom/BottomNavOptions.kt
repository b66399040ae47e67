package app.nav.bottom

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.graph.GraphRoute
import app.route.ScreenRoute

/**
 * A builder class used to configure navigation options when a bottom navigation item is selected.
 *
 * It determines whether to pop the back stack or to pop up to a fixed route, and how to handle
 * navigation state.
 *
 * @property item The bottom navigation item that was selected. If its route is the primary screen route, the back stack will be popped.
 * @property navController The navigation controller responsible for executing navigation actions.
 */
class BottomNavOptions(
    private val item: BottomNavItem,
    private val navController: NavController,
) {
    // Invoke lambda that builds the navigation configuration when a navigation action occurs.
    operator fun invoke(): NavOptionsBuilder.() -> Unit =
        {
            // If the item's route is the primary screen route, pop the back stack.
            if (item.route == ScreenRoute.Primary.route) {
                // This runs while the options are being built, so the current entry is popped
                // before the primary route is navigated to. No popUpTo is set on this path.
                navController.popBackStack()
            } else {
                // Otherwise, pop up to the main graph route.
                popUpTo(GraphRoute.Main.route) {
                    // saving state
                    saveState = true
                }
            }

            // Restore the previous state when navigating back to this destination.
            restoreState = true

            // Ensure that this destination is launched as a single top of the stack.
            launchSingleTop = true
        }
}
