package veldetra.app.data.remote.dto.request.login

import bj.b_2
import app.json.JsonToStringBase

/**
 * Pairs a user number with a token. Both are plain strings with no checks here.
 */
data class UpdateFcmTokenRequest(
    @b_2("user_no")
    val userNo : String ,
    @b_2(value = "token")
    val token: String
) : JsonToStringBase()
