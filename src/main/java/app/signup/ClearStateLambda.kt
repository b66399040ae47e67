package app.signup

/** Clears the selected field and its message. */
internal class ClearStateLambda : Function1<SignUpState, SignUpState> {
    /**
     * Other fields, including galleryField, are kept.
     */
    override fun invoke(it: SignUpState): SignUpState = it.copy(showMethodDialog = null, previewImageUrl = null,)
}
