/*
 * OTP verification request body; email and phone default to null, while channel and code must be
 * given.
 */
package veldetra.app.data.remote.dto.request.login2

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class VerifyOtpRequestDto_new(
    @JsonFieldName("email")
    val email: String? = null,

    @JsonFieldName("phone")
    val phone: String? = null,

    @JsonFieldName("channel")
    val channel: String,

    @JsonFieldName("code")
    val code: String
)
