/*
 * Composes the sign-up screen with a Hilt view model and the snackbar helper, and turns its
 * effects into back stack pops. A back effect pops one entry, and finishing pops down to the phone
 * number entry screen, keeping that screen.
 */
package app.nav.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.signup.SignUpEffect
import app.signup.SignUpViewModel
import app.nav.route.Route
import app.signup.SignUpScreen
import app.snackbar.SnackBarUtil

class ReviewRouteContent(
    private val dependencies: SnackBarUtil,
    private val navController: NavController
) {
    /**
     * This invoke is not declared as an operator, so callers must call it by name instead of using
     * call syntax on the instance.
     */
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val viewModel: SignUpViewModel = hiltViewModel()
        SignUpScreen(
            viewModel,
            dependencies,
            { effect ->
                when (effect) {
                    SignUpEffect.NavigateBackEffect -> navController.popBackStack()
                    // Finished: back to the phone entry, the login flow's start.
                    SignUpEffect.MoveToNextScreen ->
                        navController.popBackStack(Route.PhoneNumberEntryScreen.instance.route, false)
                }
            }
        )
    }
}
