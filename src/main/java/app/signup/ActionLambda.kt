/*
 * Packs three callbacks into one function object, picked by kind: a state reducer, a keyboard-done
 * dispatcher and a navigation handler. Each branch casts target and argument unchecked, so they
 * must match the kind.
 */
package app.signup

import app.password.PasswordEvent

internal class ActionLambda(val target: Any, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Only 0 and 1 are matched exactly; every other kind, negative ones included, takes the
        // navigation branch.
        when (kind) {
            0 -> {
                val action = target as SignUpAction
                val state = o as SignUpState
                // Any action other than OnFieldValueChanged throws ClassCastException here.
                return state.copy(fieldValue = (action as SignUpAction.OnFieldValueChanged).value)
            }
            1 -> {
                val onAction = target as (SignUpAction) -> Unit
                // The argument is ignored; the callback always receives OnKeyboardDone.
                onAction(SignUpAction.OnKeyboardDone)
                return Unit
            }
            else -> {
                val navController = target as androidx.navigation.NavController
                val event = o as PasswordEvent.Navigation
                return when (event) {
                    is PasswordEvent.Navigation.BackToProfile -> {
                        navController.popBackStack()
                        Unit
                    }
                }
            }
        }
    }

}
