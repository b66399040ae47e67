/*
 * Composes the OTP verification screen for the phone number carried in the destination's
 * arguments, with a Hilt view model and the snackbar helper. The screen's navigation requests
 * become NavController calls: going back, entering the main tabs, or opening sign-up.
 */
package app.nav.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.auth.otp.PhoneNumberOtpScreen
import app.auth.otp.VerifyOtpEffect
import app.auth.otp.VerifyOtpViewModel
import app.nav.NavItemFlow
import app.nav.route.Route
import app.snackbar.SnackBarUtil

class PhoneVerificationRouteContent(
    private val dependencies: SnackBarUtil,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The argument name matches the OTP route's placeholder; the !! below throws if it is
        // absent, so this destination must be reached with a number.
        val phoneNumberStr = navBackStackEntry.arguments?.getString("phoneNumber")
        val viewModel: VerifyOtpViewModel = hiltViewModel()
        PhoneNumberOtpScreen(
            phoneNumber = phoneNumberStr!!,
            verifyOtpVM = viewModel,
            snackBarUtil = dependencies,
            onNavigationRequested = { request ->
                when (request) {
                    // A plain back pops only this OTP entry and returns to whatever lies beneath
                    // it.
                    VerifyOtpEffect.NavigationRequest.NavigateBack -> navController.popBackStack()
                    // Signed in: the main tabs replace the whole login flow.
                    VerifyOtpEffect.NavigationRequest.NavigateToHome ->
                        navController.navigate(NavItemFlow.ConsignmentsNavItemFlow.instance.route) {
                            // With inclusive set, the login flow's own entry is removed too, so
                            // back from the main tabs cannot return into login.
                            popUpTo(Route.LoginFlow.instance.route) { inclusive = true }
                        }
                    // An applicant: the sign-up steps, with the phone entry under them.
                    VerifyOtpEffect.NavigationRequest.NavigateToSignUp ->
                        navController.navigate(Route.SignUpScreen.instance.route) { popUpTo(Route.PhoneNumberEntryScreen.instance.route) }
                }
            }
        )
    }
}
