package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import bj.b_2

/**
 * qty is kept as a string. Each item carries its own list of reasons.
 */
data class ItemDetailDto(
    @b_2("name")
    val name: String,
    @b_2("o_id")
    val oId: String,
    @b_2("p_id")
    val pId: String,
    @b_2("qty")
    val qty: String,
    @b_2("reason")
    val reason: List<ReasonDto>
)
