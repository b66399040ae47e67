/*
 * One-off effects the OTP view model emits to the screen. Navigation requests go to the caller's
 * callback, and snackbar messages go to SnackBarUtil.
 */
package app.auth.otp

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

sealed class VerifyOtpEffect : WithdrawEffectType {
    sealed class NavigationRequest : VerifyOtpEffect() {
        object NavigateBack : NavigationRequest()
        object NavigateToHome : NavigationRequest()
        /** Verified, but the server's level is below 5: the sign-up steps come first. */
        object NavigateToSignUp : NavigationRequest()

    }

    /**
     * With the defaults, this is an empty error snackbar with no action.
     */
    data class ShowVerifyOtpSnackBarMessage(
        val message: String = "",
        val snackBarType: MessageContent = MessageContent.Error,
        val actionLabel: String? = null,
        val onActionClick: (() -> Unit)? = null
    ) : VerifyOtpEffect()
}
