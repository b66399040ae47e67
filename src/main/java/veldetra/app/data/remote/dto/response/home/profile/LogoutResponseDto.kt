/*
 * Parses a logout reply of message and result and wraps it in LogOutModel.
 */
package veldetra.app.data.remote.dto.response.home.profile

import com.google.gson.annotations.SerializedName
import app.model3.LogOutModel

data class LogoutResponseDto(
    @SerializedName("message") val message: String,
    @SerializedName("result") val result: Boolean
)

fun LogoutResponseDto.toDomainModel(): LogOutModel = LogOutModel(message, result)
