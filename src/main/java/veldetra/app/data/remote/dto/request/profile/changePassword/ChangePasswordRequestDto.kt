package veldetra.app.data.remote.dto.request.profile.changePassword

import androidx.annotation.Keep
import app.json.JsonToStringBase
import json.JsonFieldName

// toString comes from the base class, so the data class does not generate one
@Keep
data class ChangePasswordRequestDto(
    @JsonFieldName("currentPassword")
    val currentPassword: String,
    @JsonFieldName("password")
    val password: String,
    @JsonFieldName("confirmPassword")
    val confirmPassword: String
) :JsonToStringBase()
