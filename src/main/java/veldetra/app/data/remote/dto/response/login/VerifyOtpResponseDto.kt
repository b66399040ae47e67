/*
 * Gson model of the OTP verification reply; its objects payload carries the user and the next
 * authentication level.
 */
package veldetra.app.data.remote.dto.response.login

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponseDto(

    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("objects")
    val objects: ObjectsDto?,

    @SerializedName("result")
    val result: Boolean
)
