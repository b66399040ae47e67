/*
 * Holds one agent's record as Gson reads it from snake_case JSON keys such as user_no and
 * city_name.
 */
package veldetra.app.data.remote.dto.response.util.agent

import com.google.gson.annotations.SerializedName

/**
 * Only email is declared nullable; the mapper in AgentDtoKt turns a null email into an empty
 * string.
 */
data class AgentDto(
    @SerializedName("user_no")
    val userNo: String,

    @SerializedName("full_name")
    val fullName: String,

    @SerializedName("user_name")
    val userName: String,

    @SerializedName("email")
    val email: String?,

    @SerializedName("city_name")
    val cityName: String,

    @SerializedName("city_no")
    val cityNo: String,
)
