/*
 * Immutable data holder for a version check: flag, version number, message and url.
 */
package app.model.version

data class CheckVersionModel (
    val result: Boolean,
    val version: Int,
    val message: String,
    val url: String
    )
