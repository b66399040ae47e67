/*
 * One-off login effects: show a snackbar, which defaults to an error type with an optional action,
 * open the OTP screen for a phone number, go back, or finish.
 */
package app.util2

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

sealed class LoginEffect : WithdrawEffectType {
    data class ShowSnackBar(
        val message: String = "",
        val snackBarType: MessageContent = MessageContent.Error,
        val actionLabel: String? = null,
        val onActionClick: (() -> Unit)? = null
    ) : LoginEffect()


    sealed class Navigation : LoginEffect() {
        data class ToOtpScreen(val phoneNumber: String) : Navigation()


        object Back : Navigation()

        object Finish : Navigation()
    }
}
