/*
 * Composes the phone number entry screen for a navigation destination. It takes a view model from
 * Hilt, the snackbar helper, and a handler that turns login navigation effects into NavController
 * calls.
 */
package app.nav.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.util2.PhoneNumberEntryViewModel
import app.util2.PhoneNumberLoginEntryScreen
import app.snackbar.SnackBarUtil

class HomeRouteContent(
    private val dependencies: SnackBarUtil,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        val viewModel: PhoneNumberEntryViewModel = hiltViewModel()
        // Keyed on navController, the same handler is reused across recompositions and is rebuilt
        // only when the controller changes.
        val onNavigationEffect = remember(navController) { NavigationEffectHandler(navController) }
        PhoneNumberLoginEntryScreen(viewModel, dependencies, onNavigationEffect)
    }
}
