package veldetra.app.data.remote.dto.response.profile.fetchTransactions

import bj.b_2

/**
 * One page of transaction rows. Total and page pass through unchanged.
 */
data class ObjectModelDto(
    @b_2("total")
    val total: Int,
    @b_2("page")
    val page: Int,
    @b_2("rows")
    val rows: List<TransactionDto>
)
