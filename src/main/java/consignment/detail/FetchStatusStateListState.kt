/*
 * Carries a status fetch's outcome, message, status list and loading flag.
 */
package consignment.detail

import app.status2.StatusModel

data class FetchStatusListState @JvmOverloads constructor(
    val result: Boolean,
    val message: String,
    val statuses: ArrayList<StatusModel>,
    val isLoading: Boolean = false,
)
