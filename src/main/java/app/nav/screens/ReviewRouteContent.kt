package app.nav.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.signup.RegistrationViewModel
import signup.SignUpScreen
import app.snackbar.SnackBarUtil

class ReviewRouteContent(
    private val dependencies: SnackBarUtil,
    private val navController: NavController
) {
    /**
     * Not declared operator, so callers must write invoke(...) explicitly rather than calling the
     * instance directly.
     */
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val viewModel: RegistrationViewModel = hiltViewModel()
        SignUpScreen(
            viewModel,
            dependencies,
            { navController.navigate(it) }
        )
    }
}
