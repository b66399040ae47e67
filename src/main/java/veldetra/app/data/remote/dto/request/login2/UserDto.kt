package veldetra.app.data.remote.dto.request.login2

import com.google.gson.annotations.SerializedName

/**
 * Maps only the user_id key of the user object in the login response.
 */
data class UserDto(
    @SerializedName("user_id")
    val userId: String
)
