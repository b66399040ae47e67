package app.status

/**
 * Reply of /update_status: result says whether the server accepted the new status.
 */
data class ConsignmentStatusResult(
    val code: String = "",
    @JvmField val result: Boolean = false,
    @JvmField val message: String = ""
) {
    val isSuccess: Boolean get() = result
}
