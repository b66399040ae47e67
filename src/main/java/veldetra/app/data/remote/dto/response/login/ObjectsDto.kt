package veldetra.app.data.remote.dto.response.login

import bj.b_2

/**
 * Uses the same next_auth_level key as AuthLevelInfo, under the name nextLevel.
 */
data class ObjectsDto(
    @b_2("user")
    val userDto: UserDto?,

    @b_2("next_auth_level")
    val nextLevel: Int
)
