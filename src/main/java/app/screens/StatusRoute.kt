/*
 * Shows the OTP submission screen for a status change, driven by the ConsignmentDetailViewModel
 * owned by the detail screen's back-stack entry, so the submission acts on that screen's state.
 * The required status argument picks the OTP type. A back-to-list effect clears the stack to the
 * consignments list, and any other navigation request just pops.
 */
package app.screens

import android.util.Log
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import navigation.Screen
import app.snackbar.SnackBarUtil
import submitotp.SubmitStatusOtpScreen
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEffect

/**
 * Screen route for StatusRoute.
 */
fun StatusRoute(
    actions: SnackBarUtil,
    onNavigate: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val detailBackStackEntry = remember(entry) {
        // The detail route is found by its template, and remember keyed on entry avoids repeating
        // the lookup on each recomposition. The lookup throws if detail is absent, and the status
        // argument below throws if missing.
        onNavigate.getBackStackEntry(Screen.ConsignmentDetailScreen.route + "/{cn}")
    }
    val status = entry.arguments?.getString("status")!!
    val detailViewModel = hiltViewModel<ConsignmentDetailViewModel>(detailBackStackEntry)

    Log.d("testViewModel", detailViewModel.hashCode().toString())


    SubmitStatusOtpScreen(
        viewModel = detailViewModel,
        snackBarUtil = actions,
        otpType = when (status == "OK") {
            true -> {
                ConsignmentDetailViewModel.StatusAction.Delivery
            }

            else -> {
                // Only "RO" selects ReturnOrigin. "OK" and every other code, for example "XY",
                // fall back to Delivery.
                when (status == "RO") {
                    true -> {
                        ConsignmentDetailViewModel.StatusAction.ReturnOrigin
                    }

                    else -> {
                        ConsignmentDetailViewModel.StatusAction.Delivery
                    }
                }
            }
        },
        onNavigationRequested = { if (it is ScreenEffect.ConsignmentEffect.ConsignmentNavigation.BackToConsignmentListScreen) NavigateToStatusAction()(onNavigate) else onNavigate.popBackStack() }
    )

}
