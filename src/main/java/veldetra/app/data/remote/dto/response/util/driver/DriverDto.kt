/*
 * Gson fills these fields from the snake_case JSON keys; only email is declared nullable, so it
 * alone may be missing.
 */
package veldetra.app.data.remote.dto.response.util.driver

import com.google.gson.annotations.SerializedName

data class DriverDto(
    @SerializedName("user_no")
    val userNo: String,

    @SerializedName("full_name")
    val fullName: String,

    @SerializedName("user_name")
    val userName: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("status")
    val status: String
)
