package app.resend

/**
 * Reply of /resendPOD: result says whether the code was sent again.
 */
data class ResendPodModel(
    val result: Boolean = false,
    @JvmField val message: String = ""
) {
    val isSuccess: Boolean get() = result
}
