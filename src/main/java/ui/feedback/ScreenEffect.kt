/*
 * Models screen effects: a snackbar with an optional action, or navigation back to the profile
 * screen.
 */
package ui.feedback

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

sealed class ScreenEffect : WithdrawEffectType {
    /**
     * Defaults produce an error-type snackbar with empty text and no action.
     */
    data class ShowSnackBar(
        val message: String = "",
        val snackBarType: MessageContent = MessageContent.Error,
        val actionLabel: String? = null,
        val onActionClick: (() -> Unit)? = null
    ) : ScreenEffect()

    sealed class Navigation : ScreenEffect() {
        data object BackToProfileScreen : ScreenEffect.Navigation()
    }

}
