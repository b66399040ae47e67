/*
 * Kind 0 copies a VerifyOtpState with loading stopped and the error emptied, and any other kind
 * returns Unit.
 */
package app.auth.otp

class NavigateLambda(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> {
                (state as VerifyOtpState).copy(
                    isLoading = false,
                    error = "",

                )
            }

            else -> Unit
        }
    }
}
