/*
 * Composable content for the splash route. It gets SplashScreenViewModel from Hilt, keeps one
 * NavigationEffectHandler per NavController, and passes both with the snackbar helper to
 * SplashScreen, which receives the handler as its function for navigation effects.
 */
package splash.navigation

import app.presentation.splash.SplashEffect
import app.presentation.splash.SplashScreen
import app.presentation.splash.SplashScreenViewModel
import app.snackbar.SnackBarUtil
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

internal class SplashRouteContent(
    private val screenState: SnackBarUtil,
    private val navigator: NavController
) {
    @Composable
    operator fun invoke(screen: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Copied to a local so that remember keys on the same NavController the handler is built
        // with.
        val navigator = this.navigator
        // hiltViewModel throws IllegalStateException when no ViewModelStoreOwner is provided.
        val viewModel: SplashScreenViewModel = hiltViewModel()
        // A new NavigationEffectHandler is built only when the navigator changes.
        val controls = remember(navigator) { NavigationEffectHandler(navigator) }
        SplashScreen(viewModel, this.screenState, controls)
    }
}
