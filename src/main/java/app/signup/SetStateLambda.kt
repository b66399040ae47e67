package app.signup

import app.screen.login.UserNameLoginViewModel

class SetStateLambda(private val payload: Any?, private val kind: Int) : (Any?) -> Any? {
    // kind 0 focuses the map camera on a location; any other kind forwards the user name input
    override fun invoke(prev: Any?): Any? =
        when (kind) {
            // prev must be a SignUpState and payload must be an onFocusOnLocation. Any other type
            // throws ClassCastException.
            0 -> (prev as SignUpState).copy(
                markerLocation = (payload as SignUpAction.onFocusOnLocation).location,
                zoom = 14f,
            )
            else -> {
                // Writes prev into userNameState as a side effect and returns Unit, not a new
                // state.
                val self = payload as UserNameLoginViewModel
                self.userName.value = prev as String
                Unit
            }
        }
}
