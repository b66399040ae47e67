package app.model3

import viewmodel.WithdrawEffectType

/** One-shot effects of the account screen. */
sealed class SignupEffect : WithdrawEffectType {
    /** Leave the account screen (back to the profile tab). */
    data object Navigate : SignupEffect()

    data class ShowSnackBar(val message: String) : SignupEffect()
}
