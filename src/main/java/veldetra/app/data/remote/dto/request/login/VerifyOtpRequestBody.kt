package veldetra.app.data.remote.dto.request.login

import bj.b_2
import app.json.JsonToStringBase

/**
 * The mobile number and code are passed as given, with no format check.
 */
data class VerifyOtpRequestBody(
    @b_2("mobile")
    val mobile: String,
    @b_2("code")
    val code: String
) : JsonToStringBase()
