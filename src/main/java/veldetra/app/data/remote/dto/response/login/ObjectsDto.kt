/*
 * Payload of the OTP verification reply: the user, if present, and the next authentication level.
 */
package veldetra.app.data.remote.dto.response.login

import com.google.gson.annotations.SerializedName

data class ObjectsDto(
    @SerializedName("user")
    val userDto: UserDto?,

    @SerializedName("next_auth_level")
    val nextLevel: Int
)
