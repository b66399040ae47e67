/*
 * Request body that sends the phone number under the JSON key mobile and extends JsonToStringBase.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName
import app.json.JsonToStringBase

data class GetOtpRequestBody(
    @SerializedName("mobile")
    val phoneNumber: String
) : JsonToStringBase()
