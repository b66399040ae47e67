package app.models

/**
 * Holds a registered flag, access, refresh and signup tokens, and a token type, all required.
 */
data class VerifyOtpResultModel(
    val registered: Boolean,
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String,
    val signupToken: String,
)
