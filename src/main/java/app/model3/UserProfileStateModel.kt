/*
 * Carries a user's profile as five required, non-null string fields.
 */
package app.model3

data class UserProfileStateModel(
    val fullName: String,
    val nationalCode: String,
    val mobile: String,
    val userCode: String,
    val userName: String
)
