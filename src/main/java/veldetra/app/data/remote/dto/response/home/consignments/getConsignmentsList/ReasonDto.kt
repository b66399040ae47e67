package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import bj.b_2

/**
 * Both name and note are non-null, so the mapper passes them through unchanged.
 */
data class ReasonDto(
    @b_2("name")
    val name: String,
    @b_2("note")
    val note: String
)
