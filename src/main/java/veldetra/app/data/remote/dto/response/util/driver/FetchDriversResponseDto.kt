package veldetra.app.data.remote.dto.response.util.driver

import bj.b_2

/**
 * driversDtoList is nullable, and the mapper treats null as an empty driver list.
 */
data class FetchDriversResponseDto(
    @b_2("result")
    val result: Boolean,

    @b_2("message")
    val message: String,

    @b_2("objects")
    val driversDtoList: ObjectsDtoModel?
)
