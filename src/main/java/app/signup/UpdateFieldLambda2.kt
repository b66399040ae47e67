/*
 * Reducer copying mobileNumber from an OnMobileNumberChanged action; other action types throw
 * ClassCastException.
 */
package app.signup

internal class UpdateFieldLambda2(val action: SignUpAction) : (SignUpState) -> SignUpState {

    override fun invoke(state: SignUpState): SignUpState = state.copy(
        mobileNumber = (action as SignUpAction.OnMobileNumberChanged).value
    )

}
