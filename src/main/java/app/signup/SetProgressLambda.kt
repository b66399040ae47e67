package app.signup

/** Sets the attachment upload progress. */
internal class SetProgressLambda(private val progress: Int) : Function1<SignUpState, SignUpState> {
    /**
     * Only the progress value changes. Other fields are kept.
     */
    override fun invoke(it: SignUpState): SignUpState = it.copy(attachmentsProgressLoadingValue = progress,)
}
