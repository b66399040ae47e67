package veldetra.app.data.remote.dto.response.util.location

import bj.b_2

/**
 * Both fields have defaults, so an instance can be built with no arguments.
 */
data class AddGeoResponseDto(
    @b_2("result")
    val result: Boolean = false ,

    @b_2("message")
    val message: String? = null
)
