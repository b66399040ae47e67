package veldetra.app.data.remote.dto.request.login2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Email and phone both default to null; channel and code must always be given.
 */
@Keep
data class VerifyOtpRequestDto_new(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("channel")
    val channel: String,

    @SerializedName("code")
    val code: String
)
