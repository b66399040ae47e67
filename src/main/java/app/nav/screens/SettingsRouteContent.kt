/*
 * Composes the user name login screen with a Hilt view model and the snackbar helper, mapping its
 * navigation effects to NavController calls. One effect pushes the phone number entry screen, one
 * swaps the whole login flow for the main tabs, and the empty effect does nothing.
 */
package app.nav.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.snackbar.SnackBarUtil
import app.screen.login.UserNameLoginScreen
import app.screen.login.UserNameLoginViewModel
import app.screen.login.LoginEffect
import app.nav.NavItemFlow
import app.nav.route.Route

class SettingsRouteContent(
    private val dependencies: SnackBarUtil,
    private val navController: NavController
) {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val viewModel: UserNameLoginViewModel = hiltViewModel()
        UserNameLoginScreen(
            viewModel,
            dependencies,
            { effect ->
                when (effect) {
                    // A plain navigate pushes the phone entry on top, so going back returns to
                    // this user name screen.
                    LoginEffect.NavigationEffect.ToPhoneNumberEntryScreen ->
                        navController.navigate(Route.PhoneNumberEntryScreen.instance.route)
                    // Logged in: the main tabs replace the whole login flow.
                    LoginEffect.NavigationEffect.ToMainScreen ->
                        navController.navigate(NavItemFlow.ConsignmentsNavItemFlow.instance.route) {
                            // With inclusive set, the login flow's entry goes too, so no login
                            // screen remains beneath the tabs.
                            popUpTo(Route.LoginFlow.instance.route) { inclusive = true }
                        }
                    // This effect is matched only so it can be ignored, causing no navigation.
                    LoginEffect.NavigationEffect.EmptyNavigationEffect -> Unit
                }
            }
        )
    }
}
