package veldetra.app.data.remote.dto.response.home.other

import bj.b_2
import app.json.JsonToStringBase

/**
 * Both fields are private, so no code outside this class can read them back.
 */
data class DisableEnableRequest(
    @b_2("user_no") private val userNo: String,
    @b_2("status") private val status: Int

) : JsonToStringBase()
