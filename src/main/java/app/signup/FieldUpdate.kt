/*
 * Copies confirmPassword from an OnConfirmPasswordChanged event into a new state; any other event
 * fails the cast.
 */
package app.signup

class FieldUpdate(
    private val update: SignUpEvent,
) : Function1<SignUpState, SignUpState> {
    override fun invoke(s: SignUpState) = s.copy(
        confirmPassword = (update as SignUpEvent.OnConfirmPasswordChanged).confirmPassword
    )
}
