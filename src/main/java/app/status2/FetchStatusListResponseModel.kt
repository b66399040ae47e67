/*
 * Holds a status-list response. The defaults are false, an empty message and an empty list.
 */
package app.status2

data class FetchStatusListResponseModel (
    val result: Boolean = false,
    val message: String = "",
    val statusList: ArrayList<StatusModel> = ArrayList(),
)
