/*
 * Kind 0 copies showBottomSheet from a ToggleBottomSheet action into a SignUpState. Any other kind
 * writes an incoming string to a UserNameLoginViewModel's userName and returns Unit.
 */
package app.signup

import app.screen.login.UserNameLoginViewModel

internal class SetStateLambda2(val target: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val action = target as SignUpAction
            val state = o as SignUpState
            state.copy(showBottomSheet = (action as SignUpAction.ToggleBottomSheet).value)
        }
        else -> {
            val viewModel = target as UserNameLoginViewModel
            val newUserName = o as String
            viewModel.userName.value = newUserName
            Unit
        }
    }

}
