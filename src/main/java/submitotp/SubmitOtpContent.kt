/*
 * Lays out the OTP entry screen: a header, an icon, helper text, four code fields, a submit button
 * and, when it applies, a resend button with a countdown. The typed code lives in the view model's
 * otpState, which the fields write and both submission paths read. A code is submitted either
 * through the fields' completion callback or through the submit button, and each path sends
 * OtpSubmitBtnClick with the action code of otpType.
 */
package submitotp

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import app.submit.ui.BackHeader
import app.ui.components.Button
import app.ui.components.OtpFields
import app.ui.components.ResourceIcon
import app.ui.components.styledText
import veldetra.app.driver.R
import consignment.detail.ConsignmentDetailViewModel
import consignment.detail.DynamicUpdateStatusState
import consignment.detail.ScreenEvent
import ui.theme.AppTypography

@Composable
fun SubmitOtpContent(
    @StringRes pageTitleRes: Int,
    viewModel: ConsignmentDetailViewModel,
    @DrawableRes iconRes: Int,
    @StringRes helperMessageRes: Int,
    otpType: ConsignmentDetailViewModel.StatusAction,
    state: DynamicUpdateStatusState,
    enabledFlow: State<Boolean>,
    cooldownFlow: State<Int>,
) {
    var otp = viewModel.otpState.value
    // Validity is only a length check: "123" disables submit and "1234" enables it.
    val isOtpValid = otp.length >= 4

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BackHeader(
            backNavigation = BackHeaderLambda(viewModel),
            pageTitleRes = pageTitleRes
        )

        Spacer(Modifier.height(35.dp))
        ResourceIcon(iconRes, Modifier)
        Spacer(Modifier.height(35.dp))
        styledText(
            text = stringResource(helperMessageRes),
            style = AppTypography.captionTextStyle.copy(fontSize = 14.sp),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        )
        Spacer(Modifier.height(25.dp))
        // The completion handler captures isOtpValid from this composition, so it submits only if
        // the code already had at least four characters when the handler was built.
        OtpFields(
            otp = otp,
            onValueChange = { viewModel.otpState.value = it },
            onDigitComplete = OtpChangeHandler(isOtpValid, viewModel, otpType),
            digitCount = 4,
            focused = enabledFlow.value
        )
        Spacer(Modifier.height(25.dp))
        Button(
            enabled = isOtpValid,
            onClick = { viewModel.onEvent(ScreenEvent.OtpEvent.OtpSubmitBtnClick(otpType.actionCode, viewModel.otpState.value)) },
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.submit),
            isLoading = state.isLoading
        )

        // The resend row is hidden while a request is loading, or when the state says the OTP
        // section is not shown.
        if (!state.isLoading && state.showOtpSection) {
            // Remaining wait before the code can be requested again
            val totalSeconds = cooldownFlow.value
            // For example, 125 seconds gives minutes 2 and seconds 5.
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            // While counting, the resend button is disabled and grey and its label shows the
            // remaining time; at zero it becomes enabled and uses the primary colour.
            val isCounting = totalSeconds > 0

            // padStart keeps the seconds at two digits, so 65 seconds reads 1:05 rather than 1:5.
            val labelText = if (isCounting) {
                " $minutes:${seconds.toString().padStart(2, '0')} تا ارسال مجدد"
            } else {
                "ارسال مجدد"
            }

            // The click only emits OtpResendOtpClick; the countdown shown here changes only
            // through cooldownFlow.
            Button(
                enabled = !isCounting,
                onClick = { viewModel.onEvent(ScreenEvent.OtpEvent.OtpResendOtpClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                backgroundColor = Color.Unspecified,
                contentColor = if (isCounting) Color.Gray else MaterialTheme.colorScheme.primary,
                isLoading = false,
                fontSize = 13.sp,
                text = labelText
            )
        }
    }
}
