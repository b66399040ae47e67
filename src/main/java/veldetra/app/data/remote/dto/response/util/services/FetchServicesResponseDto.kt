package veldetra.app.data.remote.dto.response.util.services

import bj.b_2

/**
 * Unlike the drivers response, serviceList here is non-null, so the mapper reads it directly.
 */
data class FetchServicesResponseDto(
    @b_2("result")
    val result : Boolean ,

    @b_2("message")
    val message: String,

    @b_2("objects")
    val serviceList: ObjectsDtoModel
)
