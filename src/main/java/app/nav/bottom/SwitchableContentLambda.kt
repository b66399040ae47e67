package app.nav.bottom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import app.nav.bottom.BottomNavItems
import app.nav.bottom.BottomNavClickAction

/**
 * A class representing switchable content behavior in a bottom navigation bar.
 *
 * This class is responsible for rendering the bottom navigation items and managing their selection state.
 *
 * @property navController The navigation controller for handling navigation events.
 */
class SwitchableContentLambda(
    private val navController: NavController,
) {
    // Return the composable lambda that defines the behavior of switchable content.
    operator fun invoke(): @Composable RowScope.() -> Unit =
        {
            // Iterate through each bottom navigation item.
            BottomNavItems.items.forEach { item ->
                // Retrieve the current back stack entry from the navigation controller.
                val navBackStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
                // Stays null until the flow emits its first entry, so no item shows as selected on
                // the first frame. The hierarchy check includes parent graphs, so an item whose
                // route names a graph stays selected on every screen inside it.
                val currentDestination = navBackStackEntry?.destination

                // Determine if the item is selected based on the current destination.
                val selected = currentDestination?.hierarchy?.any { it.route == item.route } == true

                // Each item gets its own click handler built from this item and the shared
                // controller. The selection indicator uses the theme's primary color.
                NavigationBarItem(
                    // The icon of the item.
                    icon = {
                        BottomNavItemContent(item).invoke(currentComposer, 0)
                    },
                    // The label of the item.
                    label = {
                        Text(text = stringResource(item.labelId))
                    },
                    selected = selected,
                    onClick = BottomNavClickAction(
                        item,
                        navController
                    ),
                    colors = NavigationBarItemDefaults.colors(
                        indicatorColor = MaterialTheme.colorScheme.primary
                    ),
                )
            }
        }
}
