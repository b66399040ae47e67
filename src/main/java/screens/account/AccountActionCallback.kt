/*
 * Runs a fixed action, chosen by an integer, as a no-argument callback that sends one event to one
 * of three view models.
 */
package screens.account

import profile2.UiEvent
import app.profile.UserProfileViewModel
import profile.ProfileViewModel
import app.profile.main.contract.ProfileAction
import app.signup.SignUpAction
import app.signup.SignUpViewModel
import viewmodel.BaseViewModel2

/**
 * The type of target must match kind, or the cast in invoke throws ClassCastException.
 */
class AccountActionCallback(val target: BaseViewModel2<*, *, *>, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (target as UserProfileViewModel).setEvent(UiEvent.Logout)
            }
            1 -> {
                (target as SignUpViewModel).let {
                    val state = it.uiState.value
                    // Throws NullPointerException when the state has no active document at the
                    // moment the callback runs.
                    val activeKey = state.activeDocument!!
                    it.setEvent(SignUpAction.OnRemoveDocument(activeKey))
                }
            }
            else -> {
                (target as ProfileViewModel).setEvent(ProfileAction.WalletSectionClick)
            }
        }
    }
}
