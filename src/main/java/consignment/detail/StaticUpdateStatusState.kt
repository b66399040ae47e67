/*
 * In-progress flag, done result and message for a static status update.
 */
package consignment.detail

data class StaticUpdateStatusState(
    val isLoading: Boolean = false,
    val result: Boolean = false,
    val message: String = ""
)
