package veldetra.app.data.remote.dto.response.profile.fetchTransactions

import bj.b_2

/**
 * The paging data sits inside objects. The total used by TransactionList is read from there.
 */
data class FetchTransactionsDto(
    @b_2("result")
    val result: Boolean,
    @b_2("message")
    val message: String,
    @b_2("objects")
    val objects: ObjectModelDto
)
