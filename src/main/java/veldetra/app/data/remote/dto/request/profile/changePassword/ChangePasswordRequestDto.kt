package veldetra.app.data.remote.dto.request.profile.changePassword

import androidx.annotation.Keep
import app.json.JsonToStringBase
import com.google.gson.annotations.SerializedName

// toString comes from the base class, so the data class does not generate one
@Keep
data class ChangePasswordRequestDto(
    @SerializedName("currentPassword")
    val currentPassword: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("confirmPassword")
    val confirmPassword: String
) :JsonToStringBase()
