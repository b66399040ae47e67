/*
 * Holds the reply to an OTP verification and maps it into the domain result model. Every token
 * field may be absent from the JSON, and the mapper turns each missing token into an empty string.
 */
package veldetra.app.data.remote.dto.response.login2

import app.models.VerifyOtpResultModel
import com.google.gson.annotations.SerializedName

data class VerifyOtpResponseDto_new(
    @SerializedName("registered")
    val registered: Boolean = false,

    @SerializedName("access_token")
    val accessToken: String? = null,

    @SerializedName("refresh_token")
    val refreshToken: String? = null,

    @SerializedName("token_type")
    val tokenType: String? = null,

    @SerializedName("signup_token")
    val signupToken: String? = null
)

/**
 * Each nullable token goes through orEmpty(), so a missing access, refresh, signup or type token
 * reaches the model as "" rather than null.
 */
fun VerifyOtpResponseDto_new.toVerifyOtpResultModel(): VerifyOtpResultModel {
    return VerifyOtpResultModel(
        registered = registered,
        accessToken = accessToken.orEmpty(),
        refreshToken = refreshToken.orEmpty(),
        tokenType = tokenType.orEmpty(),
        signupToken = signupToken.orEmpty()
    )
}
