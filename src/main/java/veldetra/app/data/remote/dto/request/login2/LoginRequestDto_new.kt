package veldetra.app.data.remote.dto.request.login2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name userName is serialized under the JSON key "email", not "userName".
 */
@Keep
data class LoginRequestDto_new(
    @SerializedName("email")
    val userName: String,
    @SerializedName("password")
    val password: String
)
