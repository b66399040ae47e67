/*
 * Holds the loading, OTP-section visibility, result and message state of a dynamic status update.
 */
package consignment.detail

data class DynamicUpdateStatusState(
    val isLoading: Boolean = false,
    val showOtpSection: Boolean = true,
    val result: Boolean = false,
    val message: String = "",
) {
    /**
     * Returns a copy that changes only the loading flag and keeps the other fields.
     */
    fun copyWithLoading(isLoading: Boolean): DynamicUpdateStatusState {
        return this.copy(isLoading = isLoading)
    }
}
