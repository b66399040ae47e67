/*
 * Login response envelope with a success flag, a message and a nullable DataDto carrying the token
 * and user.
 */
package veldetra.app.data.remote.dto.request.login2

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class LoginResponseDto_new(
    @JsonFieldName("success")
    val success: Boolean,

    @JsonFieldName("message")
    val message: String,

    @JsonFieldName("data")
    val data: DataDto?
)
