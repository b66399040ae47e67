/*
 * Login request body; the userName property is serialized under the JSON key email.
 */
package veldetra.app.data.remote.dto.request.login2

import androidx.annotation.Keep
import json.JsonFieldName

@Keep
data class LoginRequestDto_new(
    @JsonFieldName("email")
    val userName: String,
    @JsonFieldName("password")
    val password: String
)
