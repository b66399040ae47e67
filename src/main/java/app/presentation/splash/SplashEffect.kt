/*
 * Defines the one-time signals that the splash view model emits for SplashScreen to act on: go to
 * login or main, show a snackbar with an optional action, or require an app upgrade.
 */
package app.presentation.splash

import app.snackbar.MessageContent
import viewmodel.WithdrawEffectType

sealed class SplashEffect : WithdrawEffectType {
    sealed class NavigationEffect : SplashEffect() {
        data object ToLoginScreen : NavigationEffect()
        data object ToMainScreen : NavigationEffect()
    }
    data class ShowSnackBar(val message: String,
                            val snackBarType: MessageContent,
                            val actionLabel : String?=null,
                            val onActionClick : (() -> Unit)?=null
    ) : SplashEffect()
    data object NeedToUpgradeVersion: SplashEffect()
}
