package veldetra.app.data.remote.dto.response.login

import bj.b_2

/**
 * nextAuthLevel is a plain Int here, with no fallback value.
 */
data class AuthLevelInfo(
    @b_2("next_auth_level")
    val nextAuthLevel: Int
)
