package veldetra.app.data.remote.dto.request.login

import bj.b_2

/**
 * nextLevel is a non-null Int, and it is the only value the mappers read from objects.
 */
data class ObjectsDto(
    @b_2("next_auth_level")
    val nextLevel: Int
)
