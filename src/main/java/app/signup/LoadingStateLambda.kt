package app.signup

/** Marks the current view-model state as loading. */
internal class LoadingStateLambda(private val viewModel: SignUpViewModel) : Function1<SignUpState, SignUpState> {
    /**
     * Ignores the passed state and copies the view model's current one.
     */
    override fun invoke(it: SignUpState): SignUpState = viewModel.stateFlow.value.copy(isLoading = true,)
}
