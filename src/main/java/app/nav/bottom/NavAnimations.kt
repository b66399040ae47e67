package app.nav.bottom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.nav.bottom.NavHostVisibilityContent

/**
 * A composable function that shows or hides the bottom navigation bar with an animation.
 *
 * @param navController The navigation controller for handling navigation events.
 * @param visible Whether the navigation bar is shown.
 */
@Composable
fun AnimatedNavVisibility(
    navController: NavController,
    visible: Boolean
) {
    // The default enter and exit transitions apply. The content ignores the
    // AnimatedVisibilityScope it is given.
    AnimatedVisibility(
        content = NavHostVisibilityContent(
                navController = navController
        )(),
        visible = visible,
    )
}
