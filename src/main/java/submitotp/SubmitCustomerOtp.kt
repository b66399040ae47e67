/*
 * Hosts the OTP submission screen. It collects loading, cooldown and status state from the view
 * model and hands them to SubmitOtpContent. It also relays one-off effects from the view model to
 * navigation or to a snackbar.
 */
package submitotp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.snackbar.SnackBarUtil
import veldetra.app.driver.R
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.ScreenEffect
import kotlinx.coroutines.flow.collect
import app.snackbar.showSnackBar

@Composable
fun SubmitStatusOtpScreen(
    viewModel: ConsignmentDetailViewModel,
    snackBarUtil: SnackBarUtil,
    otpType: ConsignmentDetailViewModel.StatusAction,
    onNavigationRequested: (ScreenEffect.ConsignmentEffect.ConsignmentNavigation) -> Unit
) {
    // Passed on as enabledFlow, which SubmitOtpContent uses as the focus flag of the code fields.
    val enabledFlow = viewModel.loadingFlow.collectAsState(initial = false)
    // Until the first emission the cooldown reads 120 seconds, so the screen shows 2:00 with
    // resend disabled.
    val cooldownFlow = viewModel.cooldownFlow.collectAsState(initial = 120)
    val state = viewModel.state.collectAsState().value.dynamicUpdateStatusState
    Surface(
        modifier = Modifier.fillMaxSize()
    ){
        SubmitOtpContent(R.string.submitCustomerOtp, viewModel, R.drawable.ok_otp_ic, R.string.deliveryOtpPromptMessage, otpType, state, enabledFlow, cooldownFlow,)

    }

    // The constant key starts this collector once when the screen enters composition and keeps it
    // running across recompositions; it is cancelled when the screen leaves composition.
    LaunchedEffect("viewModel_SideEffect") {
        viewModel.readOnlyEffects.collect { effect ->
            when (effect) {
                is ScreenEffect.ConsignmentEffect.ConsignmentNavigation -> {
                    onNavigationRequested(effect)
                }
                is ScreenEffect.ConsignmentEffect.ShowSnackBar -> {
                    snackBarUtil.showSnackBar(
                        message = effect.message,
                        messageType = effect.snackBarType,
                        actionLabel = effect.actionLabel,
                        onActionClick = effect.onActionClick,
                        duration = SnackbarDuration.Short
                    )
                }
                else -> Unit
            }
        }
    }
}
