package veldetra.app.data.remote.dto.request.login2

import com.google.gson.annotations.SerializedName

/**
 * Nested as the data object of LoginResponseDto_new; user may be absent, the token may not.
 */
data class DataDto(
    @SerializedName("access_token")
    val access_token:String,

    @SerializedName("user")
    val user: UserDto?,
)
