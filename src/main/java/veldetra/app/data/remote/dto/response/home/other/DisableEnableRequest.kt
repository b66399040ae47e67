/*
 * Request body sent as user_no and status; Gson reads the private fields through reflection.
 */
package veldetra.app.data.remote.dto.response.home.other

import com.google.gson.annotations.SerializedName
import app.json.JsonToStringBase

data class DisableEnableRequest(
    @SerializedName("user_no") private val userNo: String,
    @SerializedName("status") private val status: Int

) : JsonToStringBase()
