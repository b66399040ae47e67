/*
 * Gson model of the user record inside the verification payload. Every field is a nullable string,
 * so a JSON key that is absent or null leaves that property null instead of failing the parse.
 * toUserModel later turns each of those nulls into an empty string.
 */
package veldetra.app.data.remote.dto.response.login

import com.google.gson.annotations.SerializedName

/**
 * The property names differ from the snake_case JSON keys, so each SerializedName supplies the
 * key.
 */
data class UserDto(

    @SerializedName("city_name")
    val cityName: String?,

    @SerializedName("city_no")
    val cityNo: String?,

    @SerializedName("full_name")
    val fullName: String?,

    @SerializedName("last_login")
    val lastLogin: String?,

    @SerializedName("region_name")
    val regionName: String?,

    @SerializedName("region_no")
    val regionNo: String?,

    @SerializedName("status")
    val status: String?,

    @SerializedName("token")
    val token: String?,

    @SerializedName("user_code")
    val userCode: String?,

    @SerializedName("user_name")
    val userName: String?,

    @SerializedName("user_no")
    val userNo: String?,

    @SerializedName("access_level")
    val accessLevel: String?,

    @SerializedName("mobile")
    val mobile: String?,

    @SerializedName("national_code")
    val nationalCode: String?
)
