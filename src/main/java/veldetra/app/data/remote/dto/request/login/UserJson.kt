/*
 * Login credentials that Gson writes under the username and password keys.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName

data class UserJson(
    @SerializedName("username")
    val userName: String,
    @SerializedName("password")
    val password: String
)
