package veldetra.app.data.remote.dto.response.login

import bj.b_2

/**
 * objects is typed Any, and toGetOtpModel never carries it over.
 */
data class GetOtpResponseDto(
    @b_2("code")
    val code: String,

    @b_2("message")
    val message: String,

    @b_2("objects")
    val objects: Any,

    @b_2("result")
    val result: Boolean
)
