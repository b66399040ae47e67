/*
 * Gson shape of a transactions page: total and page as integers, plus the list of transaction
 * rows.
 */
package veldetra.app.data.remote.dto.response.profile.fetchTransactions

import com.google.gson.annotations.SerializedName

data class ObjectModelDto(
    @SerializedName("total")
    val total: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("rows")
    val rows: List<TransactionDto>
)
