/*
 * Body pairing a mobile number with the code to verify, both sent as plain strings.
 */
package veldetra.app.data.remote.dto.request.login

import com.google.gson.annotations.SerializedName
import app.json.JsonToStringBase

data class VerifyOtpRequestBody(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("code")
    val code: String
) : JsonToStringBase()
