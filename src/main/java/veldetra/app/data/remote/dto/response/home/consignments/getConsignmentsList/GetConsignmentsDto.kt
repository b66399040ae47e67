package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import bj.b_2

/**
 * Here code is a string and result a boolean; objects must be present.
 */
data class GetConsignmentsDto(
    @b_2("code")
    val code: String,
    @b_2("message")
    val message: String,
    @b_2("objects")
    val objects: ConObjectsDto,
    @b_2("result")
    val result: Boolean
)
