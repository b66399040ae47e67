/*
 * Yields the view model's live state with isSubmitting false, ignoring its argument.
 */
package app.signup

internal class SetErrorStateLambda(val viewModel: SignUpViewModel) : (SignUpState) -> SignUpState {

    override fun invoke(state: SignUpState): SignUpState = viewModel.state.value.copy(isSubmitting = false)

}
