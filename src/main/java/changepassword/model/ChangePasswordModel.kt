/*
 * Immutable pairing of a text message with a boolean result flag.
 */
package changepassword.model

data class ChangePasswordModel(
    val message: String,
    val result: Boolean,
)
