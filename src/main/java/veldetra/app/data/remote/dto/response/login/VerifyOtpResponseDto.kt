package veldetra.app.data.remote.dto.response.login

import bj.b_2

/**
 * When objects is null, toVerifyOtpModel gives a null user and level 0.
 */
data class VerifyOtpResponseDto(

    @b_2("code")
    val code: String,

    @b_2("message")
    val message: String,

    @b_2("objects")
    val objects: ObjectsDto?,

    @b_2("result")
    val result: Boolean
)
