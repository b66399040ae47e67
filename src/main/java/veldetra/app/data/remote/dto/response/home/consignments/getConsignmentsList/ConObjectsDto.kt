package veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList

import bj.b_2

/**
 * A missing cons list becomes an empty list, so mapping yields no consignments.
 */
data class ConObjectsDto(
    @b_2("cons")
    val cons: List<ConDto> = emptyList()
)
