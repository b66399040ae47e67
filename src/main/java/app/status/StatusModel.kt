/*
 * Holds one status entry as three strings: id, code and persianShort.
 */
package app.status

data class StatusModel(
    val id: String,
    val code: String,
    val persianShort: String
)
