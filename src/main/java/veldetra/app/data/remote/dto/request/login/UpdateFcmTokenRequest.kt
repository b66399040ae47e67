/*
 * Request body pairing a user number with a token, which Gson serializes under the user_no and
 * token keys.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName
import app.json.JsonToStringBase

data class UpdateFcmTokenRequest(
    @SerializedName("user_no")
    val userNo : String ,
    @SerializedName(value = "token")
    val token: String
) : JsonToStringBase()
