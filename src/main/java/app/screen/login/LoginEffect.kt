/*
 * Defines the one-off effects the login screen emits: navigation to phone-number entry or the main
 * screen, a no-op navigation, or an error snackbar that may carry an action label and callback.
 */
package app.screen.login

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

/**
 * Login effects
 */
sealed class LoginEffect : WithdrawEffectType {

    /**
     * Navigation effects
     */
    sealed class NavigationEffect : LoginEffect() {
        /**
         * A plain object rather than a data object, so its toString gives no readable name.
         */
        object EmptyNavigationEffect : NavigationEffect()
        data object ToPhoneNumberEntryScreen : NavigationEffect()
        data object ToMainScreen : NavigationEffect()
    }

    /**
     * Snackbar effects
     */
    data class ShowSnackBar(
        val message: String,
        val snackBarType: MessageContent,
        val actionLabel: String? = null,
        val onActionClick: (() -> Unit)? = null
    ) : LoginEffect()

}
