package veldetra.app.data.remote.dto.request.login

import bj.b_2
import app.json.JsonToStringBase

/**
 * This is the only request in this package that extends JsonToStringBase.
 */
data class GetOtpRequestBody(
    @b_2("mobile")
    val phoneNumber: String
) : JsonToStringBase()
