/*
 * One-off effects the withdraw screen reacts to: going back to the profile, showing a snackbar, or
 * showing or hiding the withdraw dialog.
 */
package wallet.screen

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

sealed class WithdrawSideEffect : WithdrawEffectType {
    sealed class Navigation : WithdrawSideEffect() {
        data object BackToProfile : Navigation()
    }

    /**
     * With no arguments this is an error snackbar with an empty message and no action.
     */
    data class ShowSnackBar @JvmOverloads constructor(
        val message: String = "",
        val snackBarType: MessageContent = MessageContent.Error,
        val actionLabel: String? = null,
        val onActionClick: (() -> Unit)? = null,
    ) : WithdrawSideEffect()

    data class ShowWithdrawDialog(val isDialogVisible: Boolean) : WithdrawSideEffect()
}
