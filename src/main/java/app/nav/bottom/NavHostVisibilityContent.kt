package app.nav.bottom

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import ui.theme.AppColors

/**
 * A class representing the content shown inside the animated bottom navigation bar.
 *
 * The content appears and disappears together with its animated container.
 *
 * @property navController The navigation controller for managing navigation events.
 */
class NavHostVisibilityContent(
    private val navController: NavController,
) {
    // Return the composable lambda that draws the navigation bar with its items.
    operator fun invoke() =
        @Composable { _: AnimatedVisibilityScope ->
            NavigationBar(
                containerColor = AppColors.background,
                tonalElevation = 0.dp,
                content = SwitchableContentLambda(navController = navController)()
            )
        }
}
