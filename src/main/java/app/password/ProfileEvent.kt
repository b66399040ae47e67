/*
 * One-shot effects for the password screen: either navigate back to the profile screen or show a
 * snackbar with an optional action.
 */
package app.password

import viewmodel.WithdrawEffectType
import app.snackbar.MessageContent

sealed class ProfileEvent : WithdrawEffectType {
    sealed class Navigation : ProfileEvent() {
        data object BackToProfileScreen : Navigation()
    }

    data class ShowSnackBar @JvmOverloads constructor(
        val message: String = "",
        val snackBarType: MessageContent = MessageContent.Error,
        val actionLabel: String? = null,
        val onActionClick: (() -> Unit)? = null,
    ) : ProfileEvent()
}
