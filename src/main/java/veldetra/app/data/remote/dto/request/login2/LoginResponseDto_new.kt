package veldetra.app.data.remote.dto.request.login2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so the access token is reachable only when data is present.
 */
@Keep
data class LoginResponseDto_new(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val data: DataDto?
)
