package veldetra.app.data.remote.dto.response.util.driver

import bj.b_2

/**
 * email is the only nullable field here; the mapper turns null into an empty string.
 */
data class DriverDto(
    @b_2("user_no")
    val userNo: String,

    @b_2("full_name")
    val fullName: String,

    @b_2("user_name")
    val userName: String,

    @b_2("email")
    val email: String?,

    @b_2("status")
    val status: String
)
