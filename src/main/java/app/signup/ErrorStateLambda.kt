/*
 * State reducer for setState that closes the method dialog and records which field the gallery
 * picker serves.
 */
package app.signup

/** Gallery chosen for a document field. */
internal class ErrorStateLambda(private val error: SignUpEvent) : Function1<SignUpState, SignUpState> {
    /**
     * The captured event must be OnImageMethodSelectedGallery, otherwise the cast throws.
     */
    override fun invoke(it: SignUpState): SignUpState = it.copy(
        showMethodDialog = null,
        galleryActiveFor = (error as SignUpEvent.OnImageMethodSelectedGallery).field,
    )
}
