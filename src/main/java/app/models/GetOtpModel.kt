package app.models

/**
 * Holds a code, a message and a result flag, each with a default.
 */
data class GetOtpModel(
    val code: String = "",
    val message: String = "",
    val result: Boolean = false,
)
