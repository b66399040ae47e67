/*
 * Renders the OTP entry screen and wires it to VerifyOtpViewModel. On first composition it hands
 * the phone number to the view model, then reads its state, loading flow and countdown to drive
 * the code fields, the submit button and the resend button. User input goes back only as
 * VerifyOtpEvent values passed to setEvent. Three keyed effects handle the rest: hiding the
 * keyboard while state reports loading, an SMS effect tied to the screen's lifetime, and a
 * collector that turns VerifyOtpEffect values into navigation callbacks or snackbars.
 */
package app.auth.otp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.otp.VerifyOtpEffect.NavigationRequest
import app.auth.otp.VerifyOtpEvent.OnInputOtpChange
import app.auth.otp.VerifyOtpEvent.SetMobileNumber
import app.auth.otp.VerifyOtpEvent.SubmitOtpCode
import app.snackbar.SnackBarUtil
import app.snackbar.showSnackBar
import app.ui.components.OtpFields
import app.ui.components.ResourceIcon
import app.ui.components.Button
import app.ui.components.styledText
import veldetra.app.driver.R
import ui.theme.AppTypography

@Composable
fun PhoneNumberOtpScreen(
    phoneNumber: String,
    verifyOtpVM: VerifyOtpViewModel,
    snackBarUtil: SnackBarUtil,
    onNavigationRequested: (VerifyOtpEffect.NavigationRequest) -> Unit
) {
    // Keyed on Unit, so the number is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { verifyOtpVM.setEvent(SetMobileNumber(phoneNumber)) }

    val context = LocalContext.current.applicationContext
    val loading by verifyOtpVM.isLoading.collectAsState(false)
    val state by verifyOtpVM.state
    // Shows 120 seconds, rendered as "2 : 00", until the countdown flow emits its first value.
    val countDown by verifyOtpVM.countdown.collectAsState(120)

    Column(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ResourceIcon(
            id = R.drawable.otp_mobile_ic,
            modifier = Modifier
                .width(190.dp)
                .height(240.dp)
                .padding(vertical = 50.dp)
        )
        styledText(text = "کد ارسال شده به شماره $phoneNumber را وارد کنید", style = AppTypography.bodyTextStyle.copy(fontSize = 14.sp))
        Spacer(modifier = Modifier.height(20.dp))
        // The submit lambda reads state.otp when it runs, so it sends the latest code. The button
        // below sends the same SubmitOtpCode.
        OtpFields(
            state.otp,
            { verifyOtpVM.setEvent(OnInputOtpChange(it)) },
            { verifyOtpVM.setEvent(SubmitOtpCode(state.otp, phoneNumber)) },
            0,
            loading
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The code may contain spaces; only the digits count
        val isOtpComplete = (state.otp.replace(" ", "")).length == 4
        // Enabled only at exactly four digits: "1 2 3 4" strips to "1234" and passes, but five
        // digits disable it again. Its spinner follows state.isLoading, not the isLoading flow
        // passed to OtpFields.
        Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.submit),
            onClick = { verifyOtpVM.setEvent(SubmitOtpCode(state.otp, phoneNumber)) },
            isLoading = state.isLoading,
            enabled = isOtpComplete
        )
        // Worked example: 125 gives "2 : 05"; seconds are zero-padded.
        val minutes = countDown / 60
        val seconds = countDown % 60
        // At zero or below, the label switches to the resend text and the button becomes
        // clickable. While time remains, it is grey and disabled.
        val hasTime = countDown > 0
        val text = if (hasTime) "$minutes : ${seconds.toString().padStart(2, '0')} " + stringResource(R.string.untilResend)
        else stringResource(R.string.resend)
        Button(
            modifier = Modifier.fillMaxWidth().wrapContentWidth().padding(vertical = 8.dp),
            backgroundColor = Color.Transparent,
            text = text,
            contentColor = if (hasTime) Color.Gray else MaterialTheme.colorScheme.primary,
            fontSize = 13.sp,
            onClick = { verifyOtpVM.setEvent(VerifyOtpEvent.ResendOtp) },
            enabled = !hasTime
        )
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Restarts whenever state changes and hides the keyboard once a request is in flight. The
    // controller can be null, in which case nothing is hidden.
    LaunchedEffect(state) {
        if (state.isLoading) {
            keyboardController?.hide()
        }
    }

    // Keyed on Unit, so smsRetrieverEffect runs once, and the result it returns is disposed when
    // the screen leaves composition.
    DisposableEffect(Unit) {
        smsRetrieverEffect(context, verifyOtpVM)
    }

    // The constant key keeps a single collector running for the screen's lifetime. It is cancelled
    // together with the composition.
    LaunchedEffect("viewModel_SideEffect") {
        verifyOtpVM.readOnlyEffects.collect {
            when (it) {
                is NavigationRequest -> onNavigationRequested(it)
                is VerifyOtpEffect.ShowVerifyOtpSnackBarMessage -> {
                    // Every snackbar uses a short duration. The message, type and optional action
                    // come straight from the effect.
                    snackBarUtil.showSnackBar(
                        it.message,
                        it.snackBarType,
                        it.actionLabel,
                        it.onActionClick,
                        SnackbarDuration.Short
                    )
                }
            }
        }
    }
}
