/*
 * Gson model holding the next authentication level that a response reports.
 */
package veldetra.app.data.remote.dto.response.login

import com.google.gson.annotations.SerializedName

data class AuthLevelInfo(
    @SerializedName("next_auth_level")
    val nextAuthLevel: Int
)
