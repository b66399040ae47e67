package veldetra.app.data.remote.dto.response.profile.fetchTransactions

import bj.b_2

/**
 * Value is a Long here. It becomes a String only when mapped to TransactionModel.
 */
data class TransactionDto(
    @b_2("type")
    val type: Int,
    @b_2("date")
    val date: String,
    @b_2("value")
    val value: Long,
    @b_2("desc")
    val description: String,
    @b_2("status")
    val status: String
)
