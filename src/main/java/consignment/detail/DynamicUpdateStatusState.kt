package consignment.detail

data class DynamicUpdateStatusState(
    val showOtpSection: Boolean = true,
    val isLoading: Boolean = false,
    val result: Boolean = false,
    val message: String = "",
) {
    /**
     * Changes only the loading flag; result, message and OTP visibility carry over unchanged.
     */
    fun copyWithLoading(isLoading: Boolean): DynamicUpdateStatusState {
        return this.copy(isLoading = isLoading)
    }
}
