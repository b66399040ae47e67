package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * Used as the userJson field of VerifyUserNamePasswordRequest, tagged "user".
 */
data class UserJson(
    @b_2("username")
    val userName: String,
    @b_2("password")
    val password: String
)
