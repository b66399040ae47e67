/*
 * Nests the UserJson credentials under a user key; the property is private, so only Gson's
 * reflection reads it.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName
import app.json.JsonToStringBase

data class VerifyUserNamePasswordRequest(
    @SerializedName("user")
    private val userJson: UserJson
) : JsonToStringBase()
