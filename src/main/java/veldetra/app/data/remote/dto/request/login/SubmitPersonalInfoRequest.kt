package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * Both password fields are sent as given. Nothing here checks that they match.
 */
data class SubmitPersonalInfoRequest(
    @b_2("first_name")
    val firstName: String,
    @b_2("last_name")
    val lastName: String,
    @b_2("national_code")
    val nationalCode: String,
    @b_2("mobile")
    val mobile: String,
    @b_2("address")
    val address: String,
    @b_2("password")
    val password: String,
    @b_2("confirmPassword")
    val confirmPassword: String
)
