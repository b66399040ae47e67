/*
 * Gson model of the reply to an OTP request: a code, a message, a success flag and an untyped
 * objects payload.
 */
package veldetra.app.data.remote.dto.response.login

import com.google.gson.annotations.SerializedName

data class GetOtpResponseDto(
    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("objects")
    val objects: Any,

    @SerializedName("result")
    val result: Boolean
)
